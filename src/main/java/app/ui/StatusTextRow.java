/*
 * Builds one status entry: a column whose first child is a row holding an icon from iconId and the
 * message, followed by a main text line, an optional subtitle line and an optional loading label.
 * The main line shows title, falling back to subtitle, and subtitle gets its own line only when
 * title is non-blank. The loading flag changes the icon, message and title colors through h2.s_2.c
 * and adds the label.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.arttext.DimensionsKt;
import app.arttext.PainterResources;

public final class StatusTextRow implements kb.e_2 {
    private final boolean bold;

    private final long color;

    private final boolean loading;

    private final String message;

    private final String subtitle;

    private final String title;

    private final int iconId;

    /**
     * Argument order differs from field order: str3 becomes message, and j becomes the color
     * shared by the icon tint and the message text.
     */
    public StatusTextRow(String str, String str2, boolean z, boolean z2, int i, long j, String str3) {
        title = str;
        subtitle = str2;
        bold = z;
        loading = z2;
        iconId = i;
        color = j;
        message = str3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        o1.p_2 composer = (o1.p_2) obj;
        // When the low two bits of obj2 equal 2 and composer.D() is true, only composer.R() runs
        // and no content below is produced.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            a2.m_2 modifier = a2.m_2.a;
            a2.p_2 columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 8, 10);
            a2.e_2 horizontalAlignment = a2.b_2.G;
            y0.w columnPolicy = y0.u_2.a(y0.j_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = composer.P;
            o1.i1_2 columnLocals = composer.m();
            a2.p_2 columnMaterialized = a2.a_2.c(columnModifier, composer);
            y2.n_2 nodeFactory = y2.i.b;
            // The column and the row below go through the same call order: a0, then l(nodeFactory)
            // if composer.O is set or j0 if not, then U for policy and locals, a conditional
            // key-hash write, and U for the modifier.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(columnPolicy, setMeasurePolicy, composer);
            y2.h_2 setLocals = y2.i.d;
            o1.d_2.U(columnLocals, setLocals, composer);
            y2.h_2 setKeyHash = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnKeyHash)) {
                q2.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(columnMaterialized, setModifier, composer);
            a2.f_2 verticalAlignment = a2.b_2.C;
            y0.o0_2 rowPolicy = y0.n0_2.a(y0.j_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            o1.i1_2 rowLocals = composer.m();
            a2.p_2 rowMaterialized = a2.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
            o1.d_2.U(rowLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                q2.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            o1.d_2.U(rowMaterialized, setModifier, composer);
            l2.b_2 iconPainter = PainterResources.painterResource(iconId, composer, 0);
            // When loading, the icon tint and the message color both pass color through h2.s_2.c
            // with 0.45f; otherwise the raw color is used.
            long tint = loading ? h2.s_2.c(0.45f, color) : color;
            a2.p_2 iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 13);
            l1.i0_2.a(iconPainter, message, iconModifier, tint, composer, 384, 0);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 3), composer);
            long messageSize = DimensionsKt.sp(11);
            l1.h3_2.b(message, null, loading ? h2.s_2.c(0.45f, color) : color, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            composer.q(true);
            float spacing = 4;
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            // A blank title falls back to the subtitle.
            String mainText;
            if (title != null) {
                if (!StringsKt.isBlank(title)) {
                    mainText = title;
                } else {
                    mainText = null;
                }
                // mainText is null here only for a blank title, so this check gives the same
                // subtitle fallback as the null-title branch; a title of "A" stays "A".
                if (mainText == null) {
                    mainText = subtitle;
                }
            } else {
                mainText = subtitle;
            }
            long titleSize = DimensionsKt.sp(12);
            // bold picks m3.l_2.s_3 over m3.l_2.g. When loading, the title color uses factor 0.55f
            // on h2.s_2.c, unlike the 0.45f used for the icon and message.
            m3.l_2 weight = bold ? m3.l_2.s_3 : m3.l_2.g;
            long titleColor = loading ? h2.s_2.c(0.55f, h2.s_2.c) : h2.s_2.c;
            long titleLineHeight = DimensionsKt.sp(16);
            l1.h3_2.b(mainText, null, titleColor, titleSize, weight, null, 0L, new s3.i(3), titleLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129490);
            // Each X call is followed by q(false) after its if block, so both calls happen whether
            // or not the subtitle or loading step runs.
            composer.X(601667089);
            // This is the inverse of the fallback test: with title "A" and subtitle "B" both lines
            // appear, while a null or blank title shows "B" once as mainText and skips this line.
            if (title != null && !StringsKt.isBlank(title)) {
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 2), composer);
                long subtitleSize = DimensionsKt.sp(10);
                long subtitleColor = h2.s_2.c(0.4f, h2.s_2.c);
                long subtitleLineHeight = DimensionsKt.sp(13);
                l1.h3_2.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, new s3.i(3), subtitleLineHeight, 0, false, 0, 0, null, composer, 3456, 6, 129522);
            }
            composer.q(false);
            composer.X(601682152);
            // The loading label is a fixed string in a color from h2.j0.d passed through h2.s_2.c
            // with 0.85f, spaced by the same value 4 as after the row.
            if (loading) {
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
                long loadingSize = DimensionsKt.sp(10);
                long loadingColor = h2.s_2.c(0.85f, h2.j0.d(4294940672L));
                long loadingLineHeight = DimensionsKt.sp(13);
                l1.h3_2.b("处理中\u2026", null, loadingColor, loadingSize, null, null, 0L, new s3.i(3), loadingLineHeight, 0, false, 0, 0, null, composer, 3462, 6, 129522);
            }
            composer.q(false);
            composer.q(true);
        }
        return xa.m_2.a;
    }
}
