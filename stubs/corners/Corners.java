// Stand-in for Compose foundation's RoundedCornerShape(radius) under the invented name corners.Corners (the same as d1.CornerShapes.rounded).
package corners;

public final class Corners {
    private Corners() {}

    public static RoundedShape rounded(float radius) { return new RoundedShape(d1.CornerShapes.rounded(radius)); }
}
