// Stand-in for Compose foundation's padding modifiers under the name the decompiled Java gives their file
// (PaddingKt); the same as a_2.
package androidx.compose.foundation.layout;

import a2.p_2;

public final class PaddingKt {
    private PaddingKt() {}

    public static p_2 h(p_2 m, float all) { return a_2.h(m, all); }
    public static p_2 i(p_2 m, float horizontal, float vertical) { return a_2.i(m, horizontal, vertical); }
    public static p_2 j(p_2 m, float horizontal, float vertical, int mask) { return a_2.j(m, horizontal, vertical, mask); }
    public static p_2 k(p_2 m, float start, float top, float end, float bottom, int mask) { return a_2.k(m, start, top, end, bottom, mask); }
}
