/*
 * Draws a status text at 13 sp through h3_2.b, with the text chosen by variant: variant 0 shows
 * the state's string as is, variant 1 turns a light mode key into a fixed label, and any other
 * variant turns a connection mode key into one. All three pass the same modifier, the l_2.k
 * argument and a color computed from scale.
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.a_2;
import app.arttext.DimensionsKt;
import app.animation.h3_2;
import m3.l_2;

public final class StatusLabel implements kb.e_2 {
    public final int variant;
    /**
     * Enters the color call as 0.6 * scale + 0.4: scale 0 gives 0.4, 0.5 gives 0.7 and 1 gives
     * 1.0.
     */
    public final float scale;
    public final o1.x0_2 labelState;

    public StatusLabel(float scale, o1.x0_2 labelState, int variant) {
        this.variant = variant;
        this.scale = scale;
        this.labelState = labelState;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        switch (variant) {
            case 0: {
                o1.p_2 composer = (o1.p_2) composerArg;
                // The text is drawn unless the low two bits of changed equal 2 and composer.D()
                // returns true; then composer.R() is called instead and nothing is drawn.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    String text = (String) this.labelState.getValue();
                    long fontSize = DimensionsKt.sp(13);
                    long baseColor = h2.s_2.c;
                    h3_2.b(text, a_2.i(a2.m_2.a, 14, 5), h2.s_2.c(0.6f * this.scale + 0.4f, baseColor), fontSize, l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                } else {
                    composer.R();
                }
                return xa.m_2.a;
            }
            // Any key other than the four listed, null included since Intrinsics.areEqual accepts
            // null, falls through to the last label.
            case 1: {
                o1.p_2 composer = (o1.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    o1.k2_2 state = this.labelState;
                    // Maps the light mode key to its display label
                    String text = Intrinsics.areEqual((String) state.getValue(), "ad") ? "\u5e7f\u544a\u706f"
                            : Intrinsics.areEqual((String) state.getValue(), "interactive") ? "\u4e92\u52a8"
                            : Intrinsics.areEqual((String) state.getValue(), "traffic") ? "\u4ea4\u901a\u5bfc\u5f15"
                            : Intrinsics.areEqual((String) state.getValue(), "ninebot") ? "\u4e5d\u53f7" : "\u8f66\u706f";
                    long fontSize = DimensionsKt.sp(13);
                    long baseColor = h2.s_2.c;
                    h3_2.b(text, a_2.i(a2.m_2.a, 14, 5), h2.s_2.c(0.6f * this.scale + 0.4f, baseColor), fontSize, l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                } else {
                    composer.R();
                }
                return xa.m_2.a;
            }
            // Only "wifi" and "bluetooth" get their own labels; every other value, null included,
            // shows the label beginning with USB.
            default: {
                o1.p_2 composer = (o1.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    String value = (String) this.labelState.getValue();
                    // Maps the connection mode key to its display label
                    String text = Intrinsics.areEqual(value, "wifi") ? "WiFi \u6a21\u5f0f"
                            : Intrinsics.areEqual(value, "bluetooth") ? "\u84dd\u7259\u6a21\u5f0f" : "USB \u6a21\u5f0f";
                    long fontSize = DimensionsKt.sp(13);
                    long baseColor = h2.s_2.c;
                    h3_2.b(text, a_2.i(a2.m_2.a, 14, 5), h2.s_2.c(0.6f * this.scale + 0.4f, baseColor), fontSize, l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                } else {
                    composer.R();
                }
                return xa.m_2.a;
            }
        }
    }
}
