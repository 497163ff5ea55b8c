// Stand-in for Compose animation's AnimatedVisibility (not served here) under the obfuscated name the decompiled
// Java uses: the content (with its AnimatedVisibilityScope receiver) is in the plain screen tree while visible.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    /** The receiver the content is called on. */
    public static final Object SCOPE = new r0.j_2() {};

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content), all given. */
    public static void b(boolean visible, a2.p_2 modifier, Object enter, Object exit, String label, Object content, Composer composer, int changed) {
        c(visible, modifier, enter, exit, label, content, composer, changed, 0);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void c(boolean visible, a2.p_2 modifier, Object enter, Object exit, String label, Object content, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1479076402);
        if (visible) {
            platform.J.node("AnimatedVisibility", modifier, platform.J.empty(), platform.J.content(content, SCOPE), composer);
        }
        composer.endReplaceGroup();
    }
}
