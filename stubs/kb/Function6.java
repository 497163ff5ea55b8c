// Stands in for kotlin.jvm.functions.Function6 under the invented name kb.Function6.
package kb;

public interface Function6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
