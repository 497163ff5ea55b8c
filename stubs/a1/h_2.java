// Stand-in for Compose foundation's IntervalList.Interval under its obfuscated name: size items from startIndex, drawn by value.
package a1;

public final class h_2 {
    public final int startIndex;
    public final int size;
    public final Object value;

    public h_2(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
