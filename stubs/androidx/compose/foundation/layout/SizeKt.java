// Stand-in for Compose foundation's size modifiers under the name the decompiled Java gives their file
// (SizeKt); the same as c_2.
package androidx.compose.foundation.layout;

import a2.p_2;

public final class SizeKt {
    private SizeKt() {}

    public static p_2 c(p_2 m, float fraction) { return c_2.c(m, fraction); }
    public static p_2 d(p_2 m) { return c_2.d(m); }
    public static p_2 e(p_2 m, float height) { return c_2.e(m, height); }
    public static p_2 k(p_2 m, float size) { return c_2.k(m, size); }
    public static p_2 l(p_2 m, float width, float height) { return c_2.l(m, width, height); }
    public static p_2 n(p_2 m, float width) { return c_2.n(m, width); }
}
