// Stand-in for the compiler's failing-cast helper under the invented name app.runtime.Casts: fail throws the ClassCastException of a cast that cannot succeed.
package app.runtime;

public final class Casts {
    public static void fail(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}
