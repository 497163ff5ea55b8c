package app.ui;

/**
 * Graphics layer of the rescan icon: while a scan is active the icon turns by the angle in the state
 * (degrees); otherwise it stands still.
 */
public final class IconLayerBlock implements kb.c_2 {
    public final boolean active;
    public final o1.k2_2 state;

    public IconLayerBlock(boolean active, o1.k2_2 state) {
        this.active = active;
        this.state = state;
    }

    @Override
    public final Object a(Object o) {
        h2.l0_2 layer = (h2.l0_2) o;
        layer.setRotationZ(active ? ((Number) state.getValue()).floatValue() : 0.0F);
        return xa.m_2.a;
    }
}
