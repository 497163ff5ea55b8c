// Stands in for kotlin.jvm.functions.Function1 under the invented name kb.Function1.
package kb;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
