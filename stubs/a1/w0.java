// Stand-in for Compose foundation's MutableIntervalList under its obfuscated name: a_3 counts the items added so far, b holds the intervals (a1.h_2) in order.
package a1;

public final class w0 {
    public int a_3;
    public final Object b = new q1.d_2();

    /** The intervals added, in order. */
    public java.util.List<Object> intervals() { return ((q1.d_2) b).items; }
}
