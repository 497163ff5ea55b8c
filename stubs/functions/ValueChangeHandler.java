// Stands in for kotlin.jvm.functions.Function4 under the invented name functions.ValueChangeHandler.
package functions;

public interface ValueChangeHandler extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
