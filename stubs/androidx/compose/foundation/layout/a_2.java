// Stand-in for Compose foundation's padding and aspect-ratio modifiers (not served here) under the
// obfuscated name the decompiled Java uses; a and c make padding values (y0.j0).
package androidx.compose.foundation.layout;

import a2.p_2;

public final class a_2 {
    private a_2() {}

    private static p_2 look(p_2 m, String name) { return m.then(new platform.LookElement(name)); }

    /** PaddingValues(horizontal, vertical). */
    public static y0.j0 a(float horizontal, float vertical) { return new y0.j0(horizontal, vertical, horizontal, vertical); }
    /** PaddingValues(all). */
    public static y0.j0 c(float all) { return new y0.j0(all, all, all, all); }
    /** aspectRatio(ratio). */
    public static p_2 d(p_2 m, float ratio) { return look(m, "aspectRatio"); }
    /** padding(all). */
    public static p_2 h(p_2 m, float all) { return look(m, "padding"); }
    /** padding(horizontal, vertical). */
    public static p_2 i(p_2 m, float horizontal, float vertical) { return look(m, "padding"); }
    /** padding(horizontal, vertical) with defaults. */
    public static p_2 j(p_2 m, float horizontal, float vertical, int mask) { return look(m, "padding"); }
    /** padding(start, top, end, bottom) with defaults. */
    public static p_2 k(p_2 m, float start, float top, float end, float bottom, int mask) { return look(m, "padding"); }
}
