// Stands in for kotlin.Function, the common type of function values, under the invented name base.Holder.
package base;

public interface Holder extends kotlin.Function<Object> {
}
