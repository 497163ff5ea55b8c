// Stand-in for Compose UI's boxed Offset under the invented name app.geometry.Offset (a g2.Offset): packedValue, getX/getY.
package app.geometry;

public class Offset extends g2.Offset {
    public final long packedValue;

    public Offset(long packed) {
        super(packed);
        this.packedValue = packed;
    }
}
