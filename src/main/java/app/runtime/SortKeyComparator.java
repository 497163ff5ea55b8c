/*
 * Orders ItemInfo objects by a value that a SortKeySelector derives from each key. Order 0 gives
 * ascending order of the selected values. Any other order compares b before a, so the sort runs
 * descending.
 */
package app.runtime;

import app.compare.Comparisons;
import app.layout.ItemInfo;
import java.util.Comparator;

public final class SortKeyComparator
    implements Comparator {

    public final int order;
    public final SortKeySelector selector;

    public SortKeyComparator(SortKeySelector selector, int order) {
        this.order = order;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        Object obj;
        SortKeySelector selector;

        switch (order) {
            case 0:
                obj = ((ItemInfo) a).key;
                selector = this.selector;
                // The result comes from Comparisons.compareValues. For example, selected values 7
                // and 3 give a positive result with order 0 and a negative one with any other
                // order.
                return Comparisons.compareValues(selector.select(obj), selector.select(((ItemInfo) b).key));
            default:
                obj = ((ItemInfo) b).key;
                selector = this.selector;
                return Comparisons.compareValues(selector.select(obj), selector.select(((ItemInfo) a).key));
        }

    }
}
