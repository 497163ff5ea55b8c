// Stand-in for Compose material3's Switch (not served here) under the obfuscated name the decompiled
// Java uses, in its lowered form: a "Switch" node whose toggle hands the new state to the callback; f and g the
// thumb's animation specs (a snap while pressed, else a 100 ms tween, of the animation stand-in).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import platform.J;

public final class a_2 {
    private a_2() {}

    public static final androidx.compose.animation.core.AnimationSpec<Object> f =
            new androidx.compose.animation.core.AnimationSpec<>(0, (kotlin.jvm.functions.Function1<Float, Float>) x -> x);
    public static final androidx.compose.animation.core.AnimationSpec<Object> g =
            new androidx.compose.animation.core.AnimationSpec<>(100, (kotlin.jvm.functions.Function1<Float, Float>) x -> x);

    /** Switch(checked, onCheckedChange, modifier, thumbContent?, colors); a null callback makes it read-only. */
    public static void a(boolean checked, Object onCheckedChange, a2.p_2 modifier, boolean enabled, Object colors,
                         Composer composer, int changed, int mask) {
        boolean on = enabled || (mask & 8) != 0;
        J.leaf("Switch", modifier, J.props("", on, checked, null, null, null, J.action1(onCheckedChange)), composer);
    }
}
