// Stands in for kotlin.jvm.functions.Function0 (a click handler) under the invented name app.functions.ClickAction.
package app.functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
