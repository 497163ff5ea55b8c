// Stand-in for Compose UI's boxed IntSize under the invented name dimensions.IntSizeValue (a packed width and height).
package dimensions;

public final class IntSizeValue {
    public final long packed;

    public IntSizeValue(long packed) { this.packed = packed; }
}
