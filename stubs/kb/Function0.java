// Stands in for kotlin.jvm.functions.Function0 under the invented name kb.Function0.
package kb;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
