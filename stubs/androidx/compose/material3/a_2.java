// Stand-in for Compose material3's Switch (not served here) under the obfuscated name the decompiled
// Java uses, in its lowered form: a "Switch" node whose toggle hands the new state to the callback.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import platform.J;

public final class a_2 {
    private a_2() {}

    /** Switch(checked, onCheckedChange, modifier, thumbContent?, colors); a null callback makes it read-only. */
    public static void a(boolean checked, Object onCheckedChange, a2.p_2 modifier, boolean enabled, Object colors,
                         Composer composer, int changed, int mask) {
        boolean on = enabled || (mask & 8) != 0;
        J.leaf("Switch", modifier, J.props("", on, checked, null, null, null, J.action1(onCheckedChange)), composer);
    }
}
