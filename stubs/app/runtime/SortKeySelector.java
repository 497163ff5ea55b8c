// Stand-in for the selector of Kotlin's compareBy (the lazy item animator's key-to-index lookup) under the invented name app.runtime.SortKeySelector.
package app.runtime;

public interface SortKeySelector {
    Comparable<?> select(Object key);
}
