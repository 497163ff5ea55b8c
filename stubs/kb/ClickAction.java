// Stands in for kotlin.jvm.functions.Function0 (a click handler) under the invented name kb.ClickAction.
package kb;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
