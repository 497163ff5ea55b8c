// Stand-in for Compose foundation's restart lambda of LazyLayoutPinnableItem under its obfuscated name app.runtime.w: runs RenderEffectHelper.renderEffect again with its arguments and the caller's changed word with bit 0 set.
package app.runtime;

public final class w implements kb.e_2 {
    public final Object key;
    public final int index;
    public final f0_2 owner;
    public final w1.c_2 content;
    public final int changed;

    public w(Object key, int index, f0_2 owner, w1.c_2 content, int changed) {
        this.key = key;
        this.index = index;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        app.render.RenderEffectHelper.renderEffect(key, index, owner, content, (o1.p_2) composer, o1.d_2.X(this.changed | 1));
        return xa.m_2.a;
    }
}
