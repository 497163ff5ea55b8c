/*
 * Compose functions in compiled form for the width-indicating light carpet screen: a close and
 * factory-restore bar, a width readout, a margin panel, and an entry point that owns the shared
 * state. showDeviceTransport creates the params and flag states once and starts a settings loader,
 * a transport effect and a params sender. It then hands the params state to the content it gives
 * z8.i.a. Each function merges change bits for its arguments into the caller's flags and skips its
 * body through composer.R() when those bits allow. It ends by registering a restart object holding
 * the same arguments.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;

import app.render.ActionLambda;
import app.device.DeviceTransport;
import app.projection.ComposableWrapper;
import app.projection.SettingsLoader;
import app.arttext.de;
import app.arttext.nf;
import app.arttext.we;

public abstract class WidthPanels {
    public static final int defaultFlag = 0;
    /**
     * colorBlack and colorDark are built from the same packed value, so they compare equal.
     */
    public static final long colorBlack = h2.j0.d(4278190080L);
    public static final long colorWhite = h2.j0.d(4294967295L);
    public static final long colorDark = h2.j0.d(4278190080L);

    /**
     * Lays out, in a full-width container padded 10 and 12, the "余量" (margin) label, a box drawn
     * by a cached ActionLambda built from params, and the label a second time.
     */
    public static final void showRemainder(ShowWidthParams params, o1.p_2 composer, int i) {
        composer.Y(-1822352802);
        // Adds 4 when composer.f(params) is true and 2 otherwise. The body is skipped only when
        // the two low bits equal 2 and composer.D() is true; for example, caller flags 0 with f
        // false give exactly 2.
        int cleanInt = i | (composer.f(params) ? 4 : 2);
        if ((cleanInt & 3) != 2 || !composer.D()) {
            a2.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1.0f), 10, 12);
            a2.f_2 alignment = a2.b_2.C;
            y0.o0_2 measurePolicy = y0.n0_2.a(y0.j_2.a, alignment, composer, 48);
            int cleanInt2 = composer.P;
            o1.i1_2 composeViewAdapter = composer.m();
            a2.p_2 composedModifier = a2.a_2.c(rowModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 function0 = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            o1.d_2.U(measurePolicy, y2.i.e, composer);
            o1.d_2.U(composeViewAdapter, y2.i.d, composer);
            y2.h_2 keyHashSetter = y2.i.f;
            // q2.a_2.q runs only for a new node or when the stored slot differs from composer.P,
            // so an unchanged key skips that write.
            if (composer.O || !Intrinsics.areEqual(composer.M(), cleanInt2)) {
                q2.a_2.q(cleanInt2, composer, cleanInt2, keyHashSetter);
            }
            o1.d_2.U(composedModifier, y2.i.c, composer);
            long labelColor = ParamsPanelKt.colorBorder;
            l1.h3_2.b("余量", null, labelColor, nf.b(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            a2.p_2 boxModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.j(y0.p0_2.a(), 8, 0.0f, 2), 3.3636363f);
            w2.f0_2 boxPolicy = y0.p_2.e(a2.b_2.s, false);
            int cleanInt3 = composer.P;
            o1.i1_2 composeViewAdapter2 = composer.m();
            a2.p_2 composedModifier2 = a2.a_2.c(boxModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            o1.d_2.U(boxPolicy, y2.i.e, composer);
            o1.d_2.U(composeViewAdapter2, y2.i.d, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), cleanInt3)) {
                q2.a_2.q(cleanInt3, composer, cleanInt3, keyHashSetter);
            }
            o1.d_2.U(composedModifier2, y2.i.c, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.X(2135239007);
            // (cleanInt & 14) == 4 holds only when f reported params, so the ActionLambda is
            // rebuilt then or when the slot holds the o1.l_2.a marker. Otherwise the stored
            // instance is reused.
            boolean paramsChanged = (cleanInt & 14) == 4;
            Object onDraw = composer.M();
            if (paramsChanged || onDraw == o1.l_2.a) {
                onDraw = new ActionLambda(params, 8);
                composer.g0(onDraw);
            }
            composer.q(false);
            we.a(fillMaxSize, (kb.c_2) onDraw, composer, 6);
            composer.q(true);
            l1.h3_2.b("余量", null, labelColor, nf.b(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            composer.q(true);
        } else {
            composer.R();
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // The restart object gets the caller's original flags i, not the merged cleanInt.
            scope.d = new ModeSwitch(params, i, 0);
        }
    }

    public static final void showDeviceTransport(DeviceTransport deviceTransport, kb.a_2 onDismiss, o1.p_2 composer, int cleanInt) {
        o1.r0_2 policy = o1.r0_2.u;
        Intrinsics.checkNotNullParameter(deviceTransport, "deviceTransport");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.Y(-1250382791);
        // Only deviceTransport adds bits here; onDismiss's bits come solely from the caller. With
        // mask 19 the body is skipped only at exactly 18 and when composer.D() holds. Caller flags
        // 16 with h false give 16|2 = 18, while caller flags 0 give 2, which always runs the body.
        int dirty = cleanInt | (composer.h(deviceTransport) ? 4 : 2);
        if ((dirty & 19) != 18 || !composer.D()) {
            Context context = (Context) composer.k(z2.p0_2.b);
            composer.X(-1235331893);
            Object cachedParams = composer.M();
            Object empty = o1.l_2.a;
            // Created only when the slot holds the o1.l_2.a marker, so the params state starts at
            // ShowWidthParams.DEFAULT once and the same object is reused afterwards. The flag
            // state below follows the same pattern and starts at false.
            if (cachedParams == empty) {
                ShowWidthParams showWidthParams = ShowWidthParams.DEFAULT;
                cachedParams = o1.d_2.M(showWidthParams, policy);
                composer.g0(cachedParams);
            }
            o1.x0_2 paramsState = (o1.x0_2) cachedParams;
            Object cachedFlag = q2.a_2.g(composer, false, -1235329479);
            if (cachedFlag == empty) {
                cachedFlag = o1.d_2.M(Boolean.FALSE, policy);
                composer.g0(cachedFlag);
            }
            o1.x0_2 flagState = (o1.x0_2) cachedFlag;
            composer.q(false);
            composer.X(-1235327507);
            boolean contextChanged = composer.h(context);
            Object loadEffect = composer.M();
            // Rebuilt when composer.h(context) is true. The loader gets the params state object
            // itself rather than its value, and is passed to o1.d_2.f with the xa.m_2.a key.
            if (contextChanged || loadEffect == empty) {
                loadEffect = new SettingsLoader(context, paramsState, null, 1);
                composer.g0(loadEffect);
            }
            Object function2 = loadEffect;
            composer.q(false);
            xa.m_2 unit = xa.m_2.a;
            o1.d_2.f(unit, function2, composer);
            composer.X(-1235323041);
            // composer.h is also called directly, so this effect and the sender below are rebuilt
            // when either the dirty bits or that call report the transport.
            boolean transportChanged = (dirty & 14) == 4 || composer.h(deviceTransport);
            Object transportEffect = composer.M();
            if (transportChanged || transportEffect == empty) {
                transportEffect = new DisposableLaunchEffect(deviceTransport, flagState, 0);
                composer.g0(transportEffect);
            }
            kb.c_2 function1 = (kb.c_2) transportEffect;
            composer.q(false);
            o1.d_2.c(unit, function1, composer);
            ShowWidthParams showWidthParams2 = (ShowWidthParams) paramsState.getValue();
            Boolean bool = (Boolean) flagState.getValue();
            // Throws NullPointerException if the flag state holds null, before the value is used.
            bool.getClass();
            composer.X(-1235305091);
            boolean transportChanged2 = (dirty & 14) == 4 || composer.h(deviceTransport);
            Object sendEffect = composer.M();
            if (transportChanged2 || sendEffect == empty) {
                sendEffect = new CarpetParamsSender(deviceTransport, flagState, paramsState, 0);
                composer.g0(sendEffect);
            }
            Object function22 = sendEffect;
            composer.q(false);
            // The sender holds the transport and both state objects. It is passed to o1.d_2.e
            // along with the params and flag values read in this composition.
            o1.d_2.e(showWidthParams2, bool, function22, composer);
            // The content object receives onDismiss, the context and the params state object, not
            // a snapshot of its value.
            z8.i.a(onDismiss, new x3.o_2(3), w1.h_2.b(-178246320, new ScannerScreen(onDismiss, context, paramsState), composer), composer, 438, 0);
        } else {
            composer.R();
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SessionUpdate(deviceTransport, onDismiss, cleanInt, 3);
        }
    }

    /**
     * Lays out, in a full-width container padded 6 and 6, three things. First comes a 40-unit box
     * with 8-unit rounded clipping around the "‹" glyph, which carries the close action. Then
     * comes the "示宽光毯" title. Last is a "恢复出厂" (factory restore) text carrying the restore action.
     */
    public static final void showFactoryRestore(kb.a_2 onClose, kb.a_2 onRestore, o1.p_2 composer, int cleanInt) {
        composer.Y(1886671843);
        // onClose adds 4 or 2, and onRestore adds 32 or 16. With mask 19 the body is skipped only
        // at 18. For example, both reported unchanged gives 2|16 = 18, while a reported onClose
        // gives 4|16 = 20 and runs the body.
        int dirty = cleanInt | (composer.h(onClose) ? 4 : 2) | (composer.h(onRestore) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.D()) {
            a2.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1.0f), 6, 6);
            a2.f_2 alignment = a2.b_2.C;
            y0.o0_2 measurePolicy = y0.n0_2.a(y0.j_2.a, alignment, composer, 48);
            int cleanInt2 = composer.P;
            o1.i1_2 composeViewAdapter = composer.m();
            a2.p_2 composedModifier = a2.a_2.c(rowModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 function0 = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            o1.d_2.U(measurePolicy, y2.i.e, composer);
            o1.d_2.U(composeViewAdapter, y2.i.d, composer);
            y2.h_2 keyHashSetter = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), cleanInt2)) {
                q2.a_2.q(cleanInt2, composer, cleanInt2, keyHashSetter);
            }
            o1.d_2.U(composedModifier, y2.i.c, composer);
            a2.m_2 modifierCompanion = a2.m_2.a;
            a2.p_2 backSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40);
            a2.p_2 clip = y8.u1_2.a(backSize, d1.e_2.a(8.0f));
            composer.X(1673446951);
            // Mask 14 holds onClose's bits, so == 4 means it was reported and the ActionInvoker
            // wrapper is rebuilt around the new callback.
            boolean closeChanged = (dirty & 14) == 4;
            Object cachedClose = composer.M();
            if (closeChanged || cachedClose == o1.l_2.a) {
                cachedClose = new ActionInvoker(onClose, 29);
                composer.g0(cachedClose);
            }
            kb.a_2 clickAction = (kb.a_2) cachedClose;
            composer.q(false);
            a2.p_2 backModifier = androidx.compose.foundation.a_2.f(clip, false, null, clickAction, 7);
            w2.f0_2 boxPolicy = y0.p_2.e(a2.b_2.s, false);
            int cleanInt3 = composer.P;
            o1.i1_2 composeViewAdapter2 = composer.m();
            a2.p_2 composedModifier2 = a2.a_2.c(backModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            o1.d_2.U(boxPolicy, y2.i.e, composer);
            o1.d_2.U(composeViewAdapter2, y2.i.d, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), cleanInt3)) {
                q2.a_2.q(cleanInt3, composer, cleanInt3, keyHashSetter);
            }
            o1.d_2.U(composedModifier2, y2.i.c, composer);
            long textColor = h2.s_2.c;
            long size = nf.b(24);
            m3.l_2 fontWeight = m3.l_2.u;
            l1.h3_2.b("‹", null, textColor, size, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            composer.q(true);
            long size2 = nf.b(17);
            l1.h3_2.b("示宽光毯", y0.p0_2.a(), textColor, size2, fontWeight, null, 0L, new s3.i(3), 0L, 0, false, 0, 0, null, composer, 200070, 0, 130512);
            long accentColor = h2.j0.d(4294929259L);
            long size3 = nf.b(12);
            a2.p_2 restoreClip = y8.u1_2.a(modifierCompanion, d1.e_2.a(8.0f));
            composer.X(1673466767);
            // Mask 112 isolates onRestore's bits, where 32 means it was reported, the same way
            // mask 14 does for onClose.
            boolean restoreChanged = (dirty & 112) == 32;
            Object cachedRestore = composer.M();
            if (restoreChanged || cachedRestore == o1.l_2.a) {
                cachedRestore = new CallbackAction(onRestore, 0);
                composer.g0(cachedRestore);
            }
            kb.a_2 restoreAction = (kb.a_2) cachedRestore;
            composer.q(false);
            l1.h3_2.b("恢复出厂", androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(restoreClip, false, null, restoreAction, 7), 8, 6), accentColor, size3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
            composer.q(true);
        } else {
            composer.R();
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableWrapper(onClose, onRestore, cleanInt, 4);
        }
    }

    /**
     * Shows the total carpet width and how it is built from the vehicle or side-box width plus the
     * margin on both sides.
     */
    public static final void showWidthInfo(ShowWidthParams params, o1.p_2 composer, int i) {
        composer.Y(-1889869053);
        int cleanInt = i | (composer.f(params) ? 4 : 2);
        if ((cleanInt & 3) != 2 || !composer.D()) {
            float bodyWidth = params.bodyWidth;
            float safetyMargin = params.safetyMargin;
            float sideBoxWidth = params.sideBoxWidth;
            boolean sideBoxEnabled = params.sideBoxEnabled;
            boolean useSideBox = sideBoxEnabled;
            // Uncapped total; the headline shows it clamped to [0, 1]
            float totalWidth = (useSideBox ? sideBoxWidth : bodyWidth) + (safetyMargin * 2.0f);
            // "边箱外沿" labels the side-box outer edge, and "原车最宽" the widest point of the original
            // vehicle.
            String baseLabel = sideBoxEnabled ? "边箱外沿" : "原车最宽";
            a2.p_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7);
            a2.e_2 horizontalAlignment = a2.b_2.G;
            y0.w columnPolicy = y0.u_2.a(y0.j_2.c, horizontalAlignment, composer, 48);
            int cleanInt2 = composer.P;
            o1.i1_2 composeViewAdapter = composer.m();
            a2.p_2 composedModifier = a2.a_2.c(columnModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 function0 = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(function0);
            } else {
                composer.j0();
            }
            o1.d_2.U(columnPolicy, y2.i.e, composer);
            o1.d_2.U(composeViewAdapter, y2.i.d, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), cleanInt2)) {
                q2.a_2.q(cleanInt2, composer, cleanInt2, y2.i.f);
            }
            o1.d_2.U(composedModifier, y2.i.c, composer);
            // The value shown is de.b(totalWidth, 0, 1), not totalWidth itself. "%.3f" uses the
            // default locale, so the decimal separator follows the device setting.
            l1.h3_2.b("等宽光毯宽度 ".concat(String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(de.b(totalWidth, 0.0f, 1.0f))}, 1))), null, ParamsPanelKt.colorPrimary, nf.b(12), m3.l_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            String baseText = String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(useSideBox ? sideBoxWidth : bodyWidth)}, 1));
            String marginText = String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(safetyMargin)}, 1));
            // The 1.0001 threshold lets a float sum landing just above 1 count as fitting. A total
            // of 1.1 adds the note "已满宽，超出部分被截断" (full width reached, excess truncated) and
            // switches the description to the warning color.
            String overflowNote = totalWidth > 1.0001f ? "（已满宽，超出部分被截断）" : "";
            // Combines the label, base width, margin, the " × 2" suffix and the note. For the
            // example above this is "原车最宽 0.800 + 余量 0.150" followed by the rest.
            String description = q2.a_2.i(new StringBuilder().append(baseLabel).append(" ").append(baseText).append(" + 余量 ").append(marginText), " × 2", overflowNote);
            long textColor = totalWidth > 1.0001f ? h2.j0.d(4294937189L) : ParamsPanelKt.colorBorder;
            long size = nf.b(10);
            l1.h3_2.b(description, androidx.compose.foundation.layout.a_2.k(a2.m_2.a, 0.0f, 2, 0.0f, 0.0f, 13), textColor, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            composer.q(true);
        } else {
            composer.R();
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModeSwitch(params, i, 1);
        }
    }
}
