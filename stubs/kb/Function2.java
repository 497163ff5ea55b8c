// Stands in for kotlin.jvm.functions.Function2 under the invented name kb.Function2.
package kb;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
