/*
 * Draws one of two full-screen layouts, chosen by the constructor used. Kind 0 shows a device-code
 * scanner: an interop view, an animated scan line, a top prompt column and a bottom button that
 * runs onClose. Kind 1 shows a width panel: a restore row, two readouts, sliders and a switch, all
 * reading the ShowWidthParams held in state. Callback objects are kept in the composer and are
 * rebuilt only when the marker comes back or the Context changes. Each layout node is opened with
 * one fixed sequence of composer calls and closed with composer.q(true) in reverse order.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.projection.ScanFormHandler;
import app.projection.StateSetterAction;
import app.render.ActionLambda;
import app.arttext.af;
import app.arttext.nf;
import app.arttext.we;

public final class ScannerScreen implements kb.e_2 {
    /**
     * 0 selects the scanner layout and 1 the width panel. Only the two constructors set it.
     */
    public final int kind;
    public final kb.a_2 onClose;
    /**
     * Holds an o1.x0_2 for kind 0 and a Context for kind 1. h casts it by kind, so each layout
     * depends on the matching constructor.
     */
    public final Object target;
    public final o1.x0_2 state;

    public ScannerScreen(kb.a_2 onClose, Context target, o1.x0_2 state) {
        this.kind = 1;
        this.onClose = onClose;
        this.target = target;
        this.state = state;
    }

    /**
     * Argument order differs from the other constructor: state comes before target here.
     */
    public ScannerScreen(kb.a_2 onClose, o1.x0_2 state, o1.x0_2 target) {
        this.kind = 0;
        this.onClose = onClose;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        xa.m_2 unit = xa.m_2.a;
        o1.x0_2 mutableState = this.state;
        Object target = this.target;
        aa.a_2 rectangleShape = h2.j0.a;
        a2.m_2 companion = a2.m_2.a;
        // This marker is compared against every value read back from the composer before a cached
        // callback is built.
        Object emptyKey = o1.l_2.a;
        if (this.kind == 0) {
            o1.p_2 composer = (o1.p_2) composerObj;
            // When the low two bits of changedObj equal 2 and composer.D() is true, only
            // composer.R() runs and nothing below is built.
            if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                composer.R();
            } else {
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                a2.p_2 background = androidx.compose.foundation.a_2.b(fillElement, h2.s_2.b, rectangleShape);
                o1.x0_2 otherState = (o1.x0_2) target;
                w2.f0_2 boxPolicy = y0.p_2.e(a2.b_2.a, false);
                int boxHash = composer.P;
                o1.i1_2 boxLocals = composer.m();
                a2.p_2 boxModifier = a2.a_2.c(background, composer);
                y2.j_2.D.getClass();
                y2.n_2 nodeConstructor = y2.i.b;
                // Opens the box node. composer.O chooses composer.l with the node constructor or
                // composer.j0. Policy, locals, hash and modifier are then written in that order.
                // Every later node repeats this sequence.
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                y2.h_2 setPolicy = y2.i.e;
                o1.d_2.U(boxPolicy, setPolicy, composer);
                y2.h_2 setLocals = y2.i.d;
                o1.d_2.U(boxLocals, setLocals, composer);
                y2.h_2 setHash = y2.i.f;
                // The hash is written only when composer.O is set or the stored value differs from
                // boxHash.
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(boxHash))) {
                    q2.a_2.q(boxHash, composer, boxHash, setHash);
                }
                y2.h_2 setModifier = y2.i.c;
                o1.d_2.U(boxModifier, setModifier, composer);
                // Opens the group for the two view callbacks. The composer.q(false) after the
                // second lookup closes it.
                composer.X(-634770423);
                Object factory = composer.M();
                // ScanFormHandler is built from both states only when the marker comes back;
                // otherwise the stored instance is reused.
                if (factory == emptyKey) {
                    factory = new ScanFormHandler(mutableState, otherState, 4);
                    composer.g0(factory);
                }
                kb.c_2 viewFactory = (kb.c_2) factory;
                // The second lookup goes through q2.a_2.g with its own key, and its result is
                // checked against the same marker.
                Object update = q2.a_2.g(composer, false, -634736035);
                if (update == emptyKey) {
                    update = new StateSetterAction(13, otherState);
                    composer.g0(update);
                }
                kb.c_2 viewUpdate = (kb.c_2) update;
                composer.q(false);
                // The interop view fills the box and receives the cached factory and update
                // callbacks, so recompositions hand it the same objects.
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, fillElement, viewUpdate, null, composer, 3126, 20);
                // The scan-line value runs from 0.0f to 1.0f under the labels scanLine and
                // scanLineProgress, with 1600 as the first argument of the s0.d_2.k spec.
                s0.d0_2 scanLine = s0.d_2.c(s0.d_2.i("scanLine", composer, 0), 0.0f, 1.0f,
                        s0.d_2.h(s0.d_2.k(1600, 2, s0.x_2.b), 2, 4), "scanLineProgress", composer, 29112, 0);
                composer.X(-634694584);
                // The draw callback is rebuilt whenever composer.f(scanLine) reports a change, so
                // the stored ActionLambda wraps this pass's scanLine.
                boolean scanLineChanged = composer.f(scanLine);
                Object draw = composer.M();
                if (scanLineChanged || draw == emptyKey) {
                    draw = new ActionLambda(scanLine, 6);
                    composer.g0(draw);
                }
                kb.c_2 onDraw = (kb.c_2) draw;
                composer.q(false);
                // Draws over the whole box with onDraw, after the interop view and so above it.
                we.a(fillElement, onDraw, composer, 6);
                a2.g_2 topAlignment = a2.b_2.b;
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The prompt column is placed at the box's top alignment through boxScope, with 56
                // as the second padding value.
                a2.p_2 columnPadding = androidx.compose.foundation.layout.a_2.k(boxScope.a(topAlignment), 0.0f, 56, 0.0f, 0.0f, 13);
                a2.e_2 horizontalAlignment = a2.b_2.G;
                y0.w columnPolicy = y0.u_2.a(y0.j_2.c, horizontalAlignment, composer, 48);
                int columnHash = composer.P;
                o1.i1_2 columnLocals = composer.m();
                a2.p_2 columnModifier = a2.a_2.c(columnPadding, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(columnPolicy, setPolicy, composer);
                o1.d_2.U(columnLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(columnHash))) {
                    q2.a_2.q(columnHash, composer, columnHash, setHash);
                }
                o1.d_2.U(columnModifier, setModifier, composer);
                long titleSize = nf.b(15);
                long textColor = h2.s_2.c;
                // The title asks the user to place the device code inside the frame. It is drawn
                // in textColor at nf.b(15).
                l1.h3_2.b("将设备码放入框内", null, textColor, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                // A spacer of 6 separates the title from the hint.
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 6), composer);
                long hintSize = nf.b(12);
                // The hint is smaller (nf.b(12)) and uses textColor with 0.6f. It says QR codes
                // and barcodes both work and that the device code is picked out when a sticker has
                // several codes.
                l1.h3_2.b("二维码或条码都可以，贴纸上有多个码会自动挑出设备码", null, h2.s_2.c(0.6f, textColor), hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                // Closes the prompt column; the box stays open so the button is placed inside it.
                composer.q(true);
                // The button is aligned through boxScope with a2.b_2.x, padded with 48 as the
                // fourth value and sized with 160 and 50.
                a2.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.k(boxScope.a(a2.b_2.x),
                        0.0f, 0.0f, 0.0f, 48, 7), 160), 50);
                d1.d_2 buttonShape = d1.e_2.a(16);
                y0.j0 contentPadding = l1.l_2.a;
                // Button colours are derived from textColor with 0.06f and 0.78f.
                l1.k_2 buttonColors = l1.l_2.a(h2.s_2.c(0.06f, textColor), h2.s_2.c(0.78f, textColor), 0L, 0L, composer, 12);
                w1.c_2 buttonContent = LambdaCache.bottomButtonContent;
                // onClose is the button's click action, and its content comes from
                // LambdaCache.bottomButtonContent.
                l1.m1_2.b(this.onClose, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonContent, composer, 805306368, 484);
                // Closes the box opened at the start of kind 0.
                composer.q(true);
            }
        } else {
            o1.p_2 composer = (o1.p_2) composerObj;
            if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                composer.R();
            } else {
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                // The panel background is a fixed packed colour, unlike the h2.s_2.b background of
                // kind 0.
                a2.p_2 background = androidx.compose.foundation.a_2.b(fillElement, h2.j0.d(4278848010L), rectangleShape);
                Context context = (Context) target;
                w2.f0_2 boxPolicy = y0.p_2.e(a2.b_2.a, false);
                int boxHash = composer.P;
                o1.i1_2 boxLocals = composer.m();
                a2.p_2 boxModifier = a2.a_2.c(background, composer);
                y2.j_2.D.getClass();
                y2.n_2 nodeConstructor = y2.i.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                y2.h_2 setPolicy = y2.i.e;
                o1.d_2.U(boxPolicy, setPolicy, composer);
                y2.h_2 setLocals = y2.i.d;
                o1.d_2.U(boxLocals, setLocals, composer);
                y2.h_2 setHash = y2.i.f;
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(boxHash))) {
                    q2.a_2.q(boxHash, composer, boxHash, setHash);
                }
                y2.h_2 setModifier = y2.i.c;
                o1.d_2.U(boxModifier, setModifier, composer);
                // The outer column's modifier wraps fillElement with af.b and af.a(composer).
                a2.p_2 scrollModifier = af.b(fillElement, af.a(composer));
                y0.d_2 arrangement = y0.j_2.c;
                a2.e_2 startAlignment = a2.b_2.F;
                y0.w columnPolicy = y0.u_2.a(arrangement, startAlignment, composer, 0);
                int columnHash = composer.P;
                o1.i1_2 columnLocals = composer.m();
                a2.p_2 columnModifier = a2.a_2.c(scrollModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(columnPolicy, setPolicy, composer);
                o1.d_2.U(columnLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(columnHash))) {
                    q2.a_2.q(columnHash, composer, columnHash, setHash);
                }
                o1.d_2.U(columnModifier, setModifier, composer);
                // Opens the group for the reset action; the composer.q(false) after the method
                // reference closes it.
                composer.X(-1692854400);
                boolean contextChanged = composer.h(context);
                Object reset = composer.M();
                // A new ParamsResetAction is built when composer.h(context) returns true or the
                // marker comes back, so a new Context replaces the cached action.
                if (contextChanged || reset == emptyKey) {
                    reset = new ParamsResetAction(context, mutableState, 0);
                    composer.g0(reset);
                }
                // The method reference adapts the cached ClickAction to the kb.a_2 type that
                // showFactoryRestore takes.
                kb.a_2 onReset = ((kb.ClickAction) reset)::invoke;
                composer.q(false);
                // The restore row gets both onClose and the reset action.
                WidthPanels.showFactoryRestore(this.onClose, onReset, composer, 0);
                l1.m1_2.c(null, 1, ParamsPanelKt.colorDivider, composer, 432);
                // Both readouts read mutableState.getValue() at call time, so they show the params
                // as of this pass.
                WidthPanels.showRemainder((ShowWidthParams) mutableState.getValue(), composer, 0);
                WidthPanels.showWidthInfo((ShowWidthParams) mutableState.getValue(), composer, 0);
                // The inner column fills the full width (1.0f) and is padded with 12.
                a2.p_2 paramsPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion,
                        1.0f), 12, 0.0f, 2);
                y0.w paramsPolicy = y0.u_2.a(arrangement, startAlignment, composer, 0);
                int paramsHash = composer.P;
                o1.i1_2 paramsLocals = composer.m();
                a2.p_2 paramsModifier = a2.a_2.c(paramsPadding, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                o1.d_2.U(paramsPolicy, setPolicy, composer);
                o1.d_2.U(paramsLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(paramsHash))) {
                    q2.a_2.q(paramsHash, composer, paramsHash, setHash);
                }
                o1.d_2.U(paramsModifier, setModifier, composer);
                // Only one width slider appears: sideBoxWidth when sideBoxEnabled is true,
                // otherwise bodyWidth. The two branches use different group keys.
                if (((ShowWidthParams) mutableState.getValue()).sideBoxEnabled) {
                    composer.X(1115284734);
                    float sideBoxWidth = ((ShowWidthParams) mutableState.getValue()).sideBoxWidth;
                    // The range is built from 0.0f and 1.0f, 0.005f is passed as the step, and
                    // 0.5f equals ShowWidthParams.DEFAULT.sideBoxWidth.
                    qb.a_2 range = new qb.a_2(0.0f, 1.0f);
                    composer.X(1282915268);
                    boolean changed = composer.h(context);
                    Object saver = composer.M();
                    if (changed || saver == emptyKey) {
                        // FrontWidthSaver mode 0 serves this slider. Modes 1, 2 and 3 serve body
                        // width, margin and switch, and each is cached in its own group and
                        // rebuilt when the Context changes.
                        saver = new FrontWidthSaver(context, mutableState, 0);
                        composer.g0(saver);
                    }
                    kb.c_2 onChange = ((kb.Function1) saver)::invoke;
                    composer.q(false);
                    // The labels name the side box's outer edge and describe it as the span
                    // between the outermost sides of the left and right boxes.
                    ParamsPanelKt.FloatSliderRow("边箱外沿", "左右箱体最外侧之间", sideBoxWidth, range, 0.005f, 0.5f, "窄", "宽", "尺寸", false, 3, null, onChange, composer, 115040310, 6, 2560);
                    composer.q(false);
                } else {
                    composer.X(1115910407);
                    float bodyWidth = ((ShowWidthParams) mutableState.getValue()).bodyWidth;
                    qb.a_2 range = new qb.a_2(0.0f, 1.0f);
                    composer.X(1282935265);
                    boolean changed = composer.h(context);
                    Object saver = composer.M();
                    if (changed || saver == emptyKey) {
                        saver = new FrontWidthSaver(context, mutableState, 1);
                        composer.g0(saver);
                    }
                    kb.c_2 onChange = ((kb.Function1) saver)::invoke;
                    composer.q(false);
                    // The labels name the vehicle's own widest point, the outer edge of handlebar
                    // or mirrors. 0.4f equals DEFAULT.bodyWidth.
                    ParamsPanelKt.FloatSliderRow("原车最宽", "车把/后视镜最外沿", bodyWidth, range, 0.005f, 0.4f, "窄", "宽", "尺寸", false, 3, null, onChange, composer, 115040310, 6, 2560);
                    composer.q(false);
                }
                // The margin slider appears in both branches. 0.1f equals DEFAULT.safetyMargin,
                // and it passes null where the width sliders pass a unit label.
                float safetyMargin = ((ShowWidthParams) mutableState.getValue()).safetyMargin;
                qb.a_2 marginRange = new qb.a_2(0.0f, 1.0f);
                composer.X(1282953144);
                boolean marginChanged = composer.h(context);
                Object marginSaver = composer.M();
                if (marginChanged || marginSaver == emptyKey) {
                    marginSaver = new FrontWidthSaver(context, mutableState, 2);
                    composer.g0(marginSaver);
                }
                kb.c_2 onMarginChange = ((kb.Function1) marginSaver)::invoke;
                composer.q(false);
                // The labels describe a margin on both sides that counts toward the total width.
                ParamsPanelKt.FloatSliderRow("安全余量", "两侧余量，计入总宽", safetyMargin, marginRange, 0.005f, 0.1f, "窄", "宽", null, false, 3, null, onMarginChange, composer, 14377014, 6, 2816);
                // This switch shows the same flag that picks the width slider above.
                boolean sideBoxEnabled = ((ShowWidthParams) mutableState.getValue()).sideBoxEnabled;
                composer.X(1282968476);
                boolean toggleChanged = composer.h(context);
                Object toggleSaver = composer.M();
                if (toggleChanged || toggleSaver == emptyKey) {
                    toggleSaver = new FrontWidthSaver(context, mutableState, 3);
                    composer.g0(toggleSaver);
                }
                kb.c_2 onToggle = ((kb.Function1) toggleSaver)::invoke;
                composer.q(false);
                ParamsPanelKt.SwitchRow(sideBoxEnabled, onToggle, composer, 54);
                y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 16), composer);
                // The three closes end the params column, the outer column and the box, the
                // reverse of their opening order.
                composer.q(true);
                composer.q(true);
                composer.q(true);
            }
        }
        return unit;
    }
}
