// Stands in for kotlin.reflect's KProperty under the invented name provider.ValueSource.
package provider;

public interface ValueSource<V> extends kotlin.reflect.KProperty<V> {}
