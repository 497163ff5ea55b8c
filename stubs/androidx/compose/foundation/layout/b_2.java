// Stand-in for Compose foundation's BoxScope instance (not served here) under the obfuscated name the
// decompiled Java uses: a(alignment) places a child in the box (only named in the plain screen tree).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public a2.p_2 a(a2.g_2 alignment) { return new platform.LookElement("align"); }

    /** The same, for an alignment the decompiled Java holds under its invented name (app.video.overlay.Alignment). */
    public a2.p_2 a(app.video.overlay.Alignment alignment) { return new platform.LookElement("align"); }
}
