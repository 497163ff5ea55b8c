/*
 * Composable content for an info panel. After the composer's skip check, it sets up a node with a
 * measure policy, locals and modifier. It then emits a title and four ArtTextKt.InfoRow rows, with
 * a y0.c_2.b call of size 6 between rows. The rows show ip, fps followed by " fps", resolution,
 * and an area string. All values are fixed at construction, so showing new values needs a new
 * instance.
 */
package app.projection;

import app.arttext.ArtTextKt;
import app.arttext.DimensionsKt;
import app.theme.ThemeColors;
import kb.Function2;
import kotlin.jvm.internal.Intrinsics;
import xa.Unit;

public final class ConfigInfoOverlay implements Function2 {
    public final String ip;
    public final int fps;
    public final String resolution;
    public final int width;
    public final int height;

    public ConfigInfoOverlay(String ip, int fps, String resolution, int width, int height) {
        this.ip = ip;
        this.fps = fps;
        this.resolution = resolution;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o1.p_2 composer = (o1.p_2) obj;
        // Skip recomposition when nothing changed and the composer allows it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            float padding = 14;
            a2.m_2 modifierCompanion = a2.m_2.a;
            a2.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, padding);
            y0.w measurePolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
            int compositeKeyHash = composer.P;
            o1.i1_2 localMap = composer.m();
            a2.p_2 modifier = a2.a_2.c(paddedModifier, composer);
            y2.n_2 factory = y2.i.b;
            composer.a0();
            // composer.O picks between composer.l(factory) and composer.j0(). The o1.d_2.U calls
            // after it apply the measure policy, the local map and the modifier.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            o1.d_2.U(measurePolicy, y2.i.e, composer);
            o1.d_2.U(localMap, y2.i.d, composer);
            y2.h_2 setHash = y2.i.f;
            // q2.a_2.q runs only when composer.O is true or composer.M() differs from the hash
            // read from composer.P; otherwise the stored value is kept.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
                q2.a_2.q(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            o1.d_2.U(modifier, y2.i.c, composer);
            long titleColor = ThemeColors.titleColor;
            long fontSize = DimensionsKt.sp(14);
            m3.l_2 fontWeight = m3.l_2.u;
            l1.h3_2.b("\u914d\u7f6e\u4fe1\u606f", androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7), titleColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            ArtTextKt.InfoRow("\u63a7\u5236\u677fIP", this.ip, 0L, composer, 6, 4);
            float spacing = 6;
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer);
            // fps is shown as the number plus " fps", so 30 gives "30 fps".
            ArtTextKt.InfoRow("\u76ee\u6807\u5e27\u7387", this.fps + " fps", 0L, composer, 6, 4);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer);
            String str = this.resolution;
            ArtTextKt.InfoRow("\u540c\u5c4f\u5206\u8fa8\u7387", str, 0L, composer, 6, 4);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer);
            // The area string joins width, "x", height, an arrow and the same resolution string as
            // the row above. For example, 1920, 1080 and "1280x720" give "1920x1080 → 1280x720".
            ArtTextKt.InfoRow("\u540c\u5c4f\u533a\u57df", this.width + "x" + this.height + " \u2192 " + str, 0L, composer, 6, 4);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
