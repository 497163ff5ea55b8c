// Stand-in for Compose foundation's RoundedCornerShape under the invented name corners.RoundedShape: the corner radius of the UI stand-in's shape (d1.d_2).
package corners;

public final class RoundedShape {
    public final d1.d_2 shape;

    public RoundedShape(d1.d_2 shape) { this.shape = shape; }
}
