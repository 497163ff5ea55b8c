// Stand-in for Compose UI's Brush.radialGradient(colors, center, radius) under the invented name graphics.RadialGradient: the boxed colours, the packed centre offset and the radius.
package graphics;

import java.util.List;

public final class RadialGradient {
    public final List<?> colors;
    public final long center;
    public final float radius;

    public RadialGradient(List<?> colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }
}
