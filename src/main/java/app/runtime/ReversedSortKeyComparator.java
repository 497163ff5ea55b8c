/*
 * Orders ItemInfo objects by a value that an ItemKeySelector derives from each key. Order 0
 * compares a's selected value with b's for ascending order. Any other order swaps the arguments,
 * which sorts in descending order.
 */
package app.runtime;

import app.compare.Comparisons;
import app.layout.ItemInfo;
import java.util.Comparator;

public final class ReversedSortKeyComparator
    implements Comparator {

    public final int order;
    public final ItemKeySelector selector;

    public ReversedSortKeyComparator(ItemKeySelector selector, int order) {
        this.order = order;
        this.selector = selector;
    }

    @Override
    public final int compare(Object a, Object b) {
        Object obj;
        ItemKeySelector selector;

        switch (order) {
            case 0:
                obj = ((ItemInfo) a).key;
                selector = this.selector;
                // Comparisons.compareValues on the two selected values gives the result. For
                // example, selected values 2 and 5 return a negative number with order 0 and a
                // positive one otherwise.
                return Comparisons.compareValues(selector.select(obj), selector.select(((ItemInfo) b).key));
            default:
                obj = ((ItemInfo) b).key;
                selector = this.selector;
                return Comparisons.compareValues(selector.select(obj), selector.select(((ItemInfo) a).key));
        }

    }
}
