// Stand-in for the same compareBy selector as SortKeySelector, under the second invented name app.runtime.ItemKeySelector.
package app.runtime;

public interface ItemKeySelector extends SortKeySelector {
}
