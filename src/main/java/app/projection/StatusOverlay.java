/*
 * Draws one of two composable contents, chosen by kind. Kind 0 lays out a padded column from a
 * ConnectionStats with a title, the transfer rate, the frame rate and a row with a connection
 * status. Any other kind draws one text line. h receives the composer and a changed bit mask. In
 * both cases, when the mask's low two bits are 2 and composer.D() is true, only composer.R() is
 * called. In every branch, each composer.X call is followed by a composer.q(false).
 */
package app.projection;

import kotlin.jvm.internal.Intrinsics;
import com.obbefen.lightctl.R;

import java.util.Arrays;

import app.arttext.ArtTextKt;
import app.stats.ConnectionStats;
import app.device.Cancelled;
import app.device.DeviceState;
import app.device.NotConnected;
import app.device.Stopped;
import app.device.Finished;
import app.theme.AppColors;

public final class StatusOverlay implements kb.e_2 {
    public final int kind;
    /**
     * A ConnectionStats for kind 0 and a String for any other kind.
     */
    public final Object data;

    public StatusOverlay(final Object data, final int kind) {
this.kind = kind;
        this.data = data;
}

    @Override
    public final Object h(final Object composerArg, final Object changedArg) {
switch (kind) {
case 0: {
final o1.p_2 composer = (o1.p_2) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // changed 6 has low bits 2, so with composer.D() true only composer.R() runs; changed 0 or
        // 1 always draws.
        if ((changed & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            final float overlayPadding = 14;
            final a2.m_2 modifier = a2.m_2.a;
            final a2.p_2 overlayMod = androidx.compose.foundation.layout.a_2.h(modifier, overlayPadding);
            final ConnectionStats stats = (ConnectionStats) data;
            final y0.w columnPolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
            final int keyHash = composer.P;
            final o1.i1_2 localMap = composer.m();
            final a2.p_2 materializedMod = a2.a_2.c(overlayMod, composer);
            final y2.n_2 nodeFactory = y2.i.b;
            composer.a0();
            // composer.O decides between calling composer.l with nodeFactory and calling
            // composer.j0.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            final y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(columnPolicy, setMeasurePolicy, composer);
            final y2.h_2 setLocalMap = y2.i.d;
            o1.d_2.U(localMap, setLocalMap, composer);
            final y2.h_2 setKeyHash = y2.i.f;
            // The key hash is written again only when composer.O is set or the value from
            // composer.M() differs from keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                q2.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            final y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(materializedMod, setModifier, composer);
            final long liveColor = AppColors.colorLive;
            final long titleSize = y8.nf.b(14);
            final m3.l_2 titleWeight = m3.l_2.u;
            l1.h3_2.b("\u5b9e\u65f6\u72b6\u6001", androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 0.0F, 0.0F, 8, 7), liveColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024);
            final String label = y8.q1_2.a(composer).getString(R.string.transfer_rate);
            final float kb = stats.kbPerSec;
            // This outer composer.X is matched by the composer.q(false) after the if/else, and
            // each branch adds its own X and q pair inside.
            composer.X(-264167844);
            String value;
            // At 1024 or more the rate is divided by 1024 and formatted with mb_per_sec, otherwise
            // it is passed raw to kb_per_sec; 2048 passes 2.0 to mb_per_sec and 512 passes 512.0
            // to kb_per_sec.
            if (kb >= 1024.0F) {
                composer.X(635280413);
                final Object[] args = {kb / 1024};
                value = y8.q1_2.a(composer).getString(R.string.mb_per_sec, Arrays.copyOf(args, 1));
                composer.q(false);
            } else {
                composer.X(635349636);
                final Object[] args = {kb};
                value = y8.q1_2.a(composer).getString(R.string.kb_per_sec, Arrays.copyOf(args, 1));
                composer.q(false);
            }
            composer.q(false);
            final long valueColor = AppColors.colorValue;
            ArtTextKt.InfoRow(label, value, valueColor, composer, 0, 0);
            final float spacing = 6;
            // A 6-unit spacer separates the info rows.
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            final String fpsLabel = y8.q1_2.a(composer).getString(R.string.fps);
            final Object[] fpsArgs = {stats.fps};
            ArtTextKt.InfoRow(fpsLabel, y8.q1_2.a(composer).getString(R.string.fps_value, Arrays.copyOf(fpsArgs, 1)), valueColor, composer, 0, 0);
            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            final a2.p_2 weightMod = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            final y0.o0_2 rowPolicy = y0.n0_2.a(y0.j_2.f, a2.b_2.C, composer, 54);
            final int rowKeyHash = composer.P;
            final o1.i1_2 rowLocalMap = composer.m();
            final a2.p_2 rowMaterializedMod = a2.a_2.c(weightMod, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            // The row reuses the column's nodeFactory and setter references, with its own policy,
            // local map, key hash and modifier.
            o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
            o1.d_2.U(rowLocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                q2.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            o1.d_2.U(rowMaterializedMod, setModifier, composer);
            l1.h3_2.b("\u540c\u5c4f\u8fde\u63a5", null, AppColors.colorNote, y8.nf.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            final DeviceState deviceState = stats.state;
            // Cancelled shows one status text in liveColor, Stopped a second text in a fixed
            // color, and Finished or NotConnected a third in colorOffline; any other DeviceState
            // throws c0.c_2.
            if (deviceState instanceof Cancelled) {
                composer.X(-1484626824);
                l1.h3_2.b("\u5df2\u8fde\u63a5", null, liveColor, y8.nf.b(13), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                composer.q(false);
            } else if (deviceState instanceof Stopped) {
                composer.X(-1484621276);
                l1.h3_2.b("\u8fde\u63a5\u4e2d...", null, h2.j0.d(4294951175L), y8.nf.b(13), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                composer.q(false);
            } else {
                if (!(deviceState instanceof Finished) && !(deviceState instanceof NotConnected)) {
                    // X and q are still called as a pair before the throw, as in the other
                    // branches.
                    composer.X(-1484630257);
                    composer.q(false);
                    throw new c0.c_2();
                }
                composer.X(-1484613384);
                l1.h3_2.b("\u672a\u8fde\u63a5", null, AppColors.colorOffline, y8.nf.b(13), m3.l_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                composer.q(false);
            }
            // These two q(true) calls follow the two a0 calls, the row's first and then the
            // column's.
            composer.q(true);
            composer.q(true);
        }
        return xa.m_2.a;
}
default: {
final String text = (String) data;
        final o1.p_2 composer2 = (o1.p_2) composerArg;
        final int changed2 = ((Number) changedArg).intValue();
        if ((changed2 & 3) == 2 && composer2.D()) {
            composer2.R();
        } else if (text.length() > 0) {
            final long textSize = y8.nf.b(14);
            l1.h3_2.b(text, null, h2.s_2.c(0.4F, h2.s_2.c), textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3456, 0, 131058);
        }
        return xa.m_2.a;
}
}

    }
    
}
