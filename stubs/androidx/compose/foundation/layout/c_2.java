// Stand-in for Compose foundation's size modifiers (not served here) under the obfuscated name the
// decompiled Java uses: fill, width, height and size are only named in the plain screen tree.
package androidx.compose.foundation.layout;

import a2.p_2;

public final class c_2 {
    private c_2() {}

    /** fillMaxWidth() and fillMaxSize() as elements. */
    public static final FillElement c = new FillElement("fillMaxWidth");
    public static final FillElement b = new FillElement("fillMaxSize");

    private static p_2 look(p_2 m, String name) { return m.then(new platform.LookElement(name)); }

    /** fillMaxWidth(fraction). */
    public static p_2 c(p_2 m, float fraction) { return look(m, "fillMaxWidth"); }
    /** fillMaxWidth(). */
    public static p_2 d(p_2 m) { return m.then(c); }
    public static p_2 e(p_2 m, float height) { return look(m, "height"); }
    /** height(dp), for a modifier held under its invented name (app.video.overlay.Modifier). */
    public static p_2 e(app.video.overlay.Modifier m, float height) { return e((p_2) m, height); }
    /** heightIn(min, max) with defaults. */
    public static p_2 g(p_2 m, float min, float max, int mask) { return look(m, "heightIn"); }
    public static p_2 k(p_2 m, float size) { return look(m, "size"); }
    public static p_2 l(p_2 m, float width, float height) { return look(m, "size"); }
    public static p_2 n(p_2 m, float width) { return look(m, "width"); }
}
