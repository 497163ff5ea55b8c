// Stands in for kotlin.jvm.functions.Function3 under the invented name kb.Function3.
package kb;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
