// Stands in for kotlin.ranges.IntRange under the invented name ranges.IntRange.
package ranges;

public class IntRange extends kotlin.ranges.IntProgression {
    public IntRange(int start, int endInclusive) { super(start, endInclusive, 1); }

    protected IntRange(int start, int endInclusive, int step) { super(start, endInclusive, step); }

    public boolean contains(int value) { return getStep() > 0 ? value >= getFirst() && value <= getLast() : value <= getFirst() && value >= getLast(); }
}
