/*
 * Recomputes a rotation from a pointer offset. The center is half of node.O: the upper 32 bits
 * give centerX and the lower 32 bits give centerY. The angle is atan2 from that center to the
 * offset, and sweep is progress times π/2.
 */
package app.ui;

public final class RotationDrawer implements kb.c_2 {
    public final s2.c0_2 node;
    public final float progress;
    public final o1.a1_2 centerX;
    public final o1.a1_2 centerY;
    public final o1.a1_2 angle;
    public final o1.a1_2 sweep;

    public RotationDrawer(s2.c0_2 node, float progress, o1.a1_2 centerX, o1.a1_2 centerY, o1.a1_2 angle, o1.a1_2 sweep) {
        this.node = node;
        this.progress = progress;
        this.centerX = centerX;
        this.centerY = centerY;
        this.angle = angle;
        this.sweep = sweep;
    }

    @Override
    public final Object a(Object offsetArg) {
        g2.c_2 offset = (g2.c_2) offsetArg;
        // The center is stored before the angle line reads centerX and centerY back through h(),
        // so these steps must stay in this order. For example, node.O = (200L << 32) | 100 gives a
        // center of (100, 50).
        this.centerX.i(((int) (this.node.O >> 32)) / 2.0F);
        this.centerY.i(((int) (this.node.O & 0xffffffffL)) / 2.0F);
        // atan2 returns radians in [-π, π]. With center (100, 50) and an offset at (100, 150),
        // atan2(100, 0) gives π/2.
        this.angle.i((float) Math.atan2(g2.c_2.e(offset.a) - this.centerY.h(), g2.c_2.d(offset.a) - this.centerX.h()));
        // progress 0.5 gives a sweep of about 0.785 rad, and progress 1 gives π/2.
        this.sweep.i(this.progress * 1.5707964F);
        return xa.m_2.a;
    }
}
