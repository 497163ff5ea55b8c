// Stand-in for Compose UI's boxed Offset under the invented name geometry.Offset (an app.geometry.Offset): packedValue, getX/getY.
package geometry;

public class Offset extends app.geometry.Offset {
    public Offset(long packed) {
        super(packed);
    }
}
