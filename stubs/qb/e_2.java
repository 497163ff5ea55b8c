// Stands in for kotlin.ranges.IntProgression (a = first, b = last, c = step) under its obfuscated name.
package qb;

public final class e_2 extends ranges.IntRange {
    public final int a;
    public final int b;
    public final int c;

    public e_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.a = getFirst();
        this.b = getLast();
        this.c = getStep();
    }
}
