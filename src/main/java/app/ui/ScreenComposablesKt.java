/*
 * Provides shared colour and zero constants and the Compose functions for two bordered buttons, a
 * row with a fixed-width label beside a content area, a dialog that keeps its settings in
 * remembered mutable states, and a framed area whose drawing follows an animated offset. Each
 * composable opens a group with composer.Y, folds each argument's check result into a dirty bit
 * mask on top of changed, and calls composer.R instead of its body when that mask matches a fixed
 * pattern and composer.D returns true. On both paths it then stores on the scope from composer.u a
 * restart object carrying the original arguments and changed. The dialog passes its nine states
 * and callbacks to ProjectDialogContent, and fontOption and Page forward unchanged to fontButton
 * and scrollingBar.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.foundation.layout.FillElement;

import java.io.File;

import app.arttext.af;
import app.arttext.nf;
import app.arttext.ue;
import app.arttext.ve;
import app.arttext.we;

public abstract class ScreenComposablesKt {
    /**
     * Assigned in the static block instead of at declaration, so unlike the zero constants below
     * it is not a compile-time constant and reads of it go through class initialisation.
     */
    public static final int NONE;
    /** NONE under the names other screens read it by. */
    public static final int stability = 0;
    public static final int defaultMode = 0;
    public static final int SETTINGS_FLAGS = 0;
    public static final int stableFlag = 0;
    /**
     * Each colour is built once by h2.j0.d from a fixed long in the static block; colorHighlight
     * reuses colorMuted's value and colorLight reuses colorAccent's.
     */
    public static final long colorDark;
    public static final long colorMuted;
    public static final long colorPrimary;
    public static final long colorSurface;
    public static final long colorAccent;
    public static final long colorHighlight;
    public static final long colorLight;

    static {
        NONE = 0;
        colorDark = h2.j0.d(4279901731L);
        colorMuted = h2.j0.d(4280954419L);
        colorPrimary = h2.j0.d(4280957488L);
        colorSurface = h2.j0.d(4282007107L);
        colorAccent = h2.j0.d(4283215696L);
        colorHighlight = h2.j0.d(4280954419L);
        colorLight = h2.j0.d(4283215696L);
    }

    public static final void optionButton(String label, boolean selected, kb.a_2 onClick, o1.p_2 composer, int changed) {
        composer.Y(545984405);
        // label's bits are added only when changed has none under mask 6; otherwise changed is
        // used as is, while selected's bit is always added. Example: changed 0, label check true,
        // selected and onClick checks false gives 4 | 16 | 128 = 148.
        int dirty = ((changed & 6) == 0 ? (composer.f(label) ? 4 : 2) | changed : changed) | (composer.g(selected) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and each argument's low bit (2, 16, 128); the body is replaced by
        // composer.R only when these read exactly 146 = 2 + 16 + 128. For 148 the masked value is
        // 144, so the body runs.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            // dirty >> 6 & 0xe moves onClick's bits (0x380) into the first slot, matching
            // onClick's place as first argument; selected swaps fill colorPrimary or colorMuted
            // and border 1.5 in colorAccent or 1 in colorSurface.
            l1.o2_2.b(onClick, null, false, d1.e_2.a(10), selected ? colorPrimary : colorMuted, 0L, 0.0F,
                    ve.a(selected ? (float) 1.5 : 1, selected ? colorAccent : colorSurface), null,
                    w1.h_2.b(1855726250, new ComposableContent(1, label, selected), composer), composer,
                    dirty >> 6 & 0xe, 742);
        }
        // Runs on both paths; the restart object gets the original changed, not dirty, so a
        // restart recomputes the mask.
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRestart(label, selected, onClick, changed, 1);
        }
    }

    public static final void fontButton(TextLayout font, boolean selected, kb.a_2 onClick, o1.p_2 composer, int changed) {
        composer.Y(-870193767);
        // Unlike optionButton, all three arguments' bits are always added, whatever changed
        // already holds.
        int dirty = changed | (composer.f(font) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(z2.p0_2.b);
            composer.X(2077059037);
            // Set only when font's slot is exactly 4; the remembered family is then rebuilt even
            // though a cached one exists.
            int fontChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.M();
            // Remember the font family of the chosen font: an asset typeface or a built-in family.
            if (fontChanged != 0 || cached == o1.l_2.a) {
                if (font.assetPath != null) {
                    // createFromAsset throws a RuntimeException when the asset path cannot be
                    // opened, so a bad assetPath fails here.
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), font.assetPath);
                    Intrinsics.checkNotNull(typeface);
                    n3.a0_2 assetTypeface = new n3.a0_2(typeface, 3);
                    cached = new m3.o_2(assetTypeface);
                } else {
                    int ordinal = font.ordinal();
                    m3.n_2 defaultFamily = m3.e_2.b;
                    // The test reduces to ordinal == 1: ordinal 1 gives m3.e_2.c, while 0, 2 or
                    // any other ordinal gives m3.e_2.b.
                    cached = ordinal != 0 && ordinal == 1 ? m3.e_2.c : defaultFamily;
                }
                // Stored so later passes reuse it until fontChanged is set again.
                composer.g0(cached);
            }
            m3.e_2 fontFamily = (m3.e_2) cached;
            composer.q(false);
            // Same surface as optionButton; the label is drawn by LabelContent2 with the
            // remembered fontFamily.
            l1.o2_2.b(onClick, null, false, d1.e_2.a(10), selected ? colorPrimary : colorMuted, 0L, 0.0F,
                    ve.a(selected ? (float) 1.5 : 1, selected ? colorAccent : colorSurface), null,
                    w1.h_2.b(-155478802, new LabelContent2(font, selected, fontFamily), composer), composer,
                    dirty >> 6 & 0xe, 742);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ModeLambda(font, selected, onClick, changed);
        }
    }

    /** fontButton under the name ModeLambda restarts it by. */
    public static final void fontOption(TextLayout font, boolean selected, kb.a_2 onClick, o1.p_2 composer, int changed) {
        fontButton(font, selected, onClick, composer, changed);
    }

    public static final void labeledContent(String label, w1.c_2 content, o1.p_2 composer, int changed) {
        composer.Y(-564413574);
        // No argument is checked here, so the skip depends only on changed: bit 0 must be clear
        // and bits 2 and 16 set. labeledContentDefault's 54 masks to 18 and qualifies.
        if ((changed & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            a2.m_2 modifier = a2.m_2.a;
            a2.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            a2.f_2 verticalAlignment = a2.b_2.C;
            y0.o0_2 rowPolicy = y0.n0_2.a(y0.j_2.a, verticalAlignment, composer, 48);
            int compositeKey = composer.P;
            o1.i1_2 localMap = composer.m();
            a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 nodeFactory = y2.i.b;
            // composer.O chooses between composer.l with nodeFactory and composer.j0; then the
            // policy, local map, key and modifier setters run in that order, and the inner row
            // repeats the same sequence.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
            y2.h_2 setLocalMap = y2.i.d;
            o1.d_2.U(localMap, setLocalMap, composer);
            y2.h_2 setCompositeKey = y2.i.f;
            // The key setter runs only when composer.O is true or the stored value differs from
            // compositeKey.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKey)) {
                q2.a_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(rowMaterialized, setModifier, composer);
            long fontSize = nf.b(13);
            long labelColor = h2.s_2.c(0.5F, h2.s_2.c);
            // The label is emitted before the inner row, with width argument 44, size from
            // nf.b(13) and labelColor.
            l1.h3_2.b(label, androidx.compose.foundation.layout.c_2.n(modifier, 44), labelColor, fontSize, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056);
            a2.p_2 weightModifier = y0.p0_2.a();
            androidx.compose.foundation.ScrollState scrollState = af.a(composer);
            // The state from af.a is wrapped in androidx.compose.foundation.e_2 and chained after
            // the weight modifier for the inner row.
            a2.p_2 scrollModifier = a2.a_2.a(weightModifier, new androidx.compose.foundation.e_2(scrollState, false));
            y0.o0_2 innerRowPolicy = y0.n0_2.a(new y0.g_2(8), a2.b_2.B, composer, 6);
            int innerCompositeKey = composer.P;
            o1.i1_2 innerLocalMap = composer.m();
            a2.p_2 innerMaterialized = a2.a_2.c(scrollModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(innerRowPolicy, setMeasurePolicy, composer);
            o1.d_2.U(innerLocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), innerCompositeKey)) {
                q2.a_2.q(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
            }
            o1.d_2.U(innerMaterialized, setModifier, composer);
            // Same 54 that labeledContentDefault passes in; content receives y0.p0_2.a as its
            // first argument.
            Integer contentChanged = 54;
            content.f(y0.p0_2.a, composer, contentChanged);
            // Two closing calls follow the two node openings, innermost first.
            composer.q(true);
            composer.q(true);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // Restart goes through app.projection.ComposableWrapper with variant 3 and the
            // original changed.
            scope.d = new app.projection.ComposableWrapper(label, content, changed, 3);
        }
    }

    public static final void projectDialog(kb.a_2 onDismiss, kb.h_2 onProjectStatic, kb.i onCompose, File staticSourceFile,
            boolean processing, float level, String font, boolean loopEnabled, String loopMetaKey,
            kb.c_2 onStatusChanged, kb.c_2 onProgressChanged, boolean initialEnabled, o1.p_2 composer, int changed) {
        o1.r0_2 policy = o1.r0_2.u;
        // Only the three required callbacks are checked; onStatusChanged, onProgressChanged, font
        // and loopMetaKey are not checked here.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onProjectStatic, "onProjectStatic");
        Intrinsics.checkNotNullParameter(onCompose, "onCompose");
        composer.Y(-1946695053);
        // onDismiss and staticSourceFile add no bits of their own; each other argument sets the
        // high or low bit of its 3-bit slot, shifted by 3 per position.
        int dirty = changed | (composer.h(onProjectStatic) ? 32 : 16) | (composer.h(onCompose) ? 256 : 128)
                | (composer.g(processing) ? 16384 : 8192) | (composer.c(level) ? 131072 : 65536)
                | (composer.f(font) ? 1048576 : 524288) | (composer.g(loopEnabled) ? 8388608 : 4194304)
                | (composer.f(loopMetaKey) ? 67108864 : 33554432) | (composer.h(onStatusChanged) ? 536870912 : 268435456);
        // Second mask for the last two arguments; it takes nothing from changed, and the restart
        // object receives only changed.
        int dirty1 = (composer.h(onProgressChanged) ? 4 : 2) | (!composer.g(initialEnabled) ? 16 : 32);
        // 0x12492093 keeps bit 0 and the low bit of each checked slot; 306782354 needs all of them
        // set but bit 0. Bit 1 belongs to onDismiss, which is never added here, so a skip needs it
        // already set in changed.
        if ((dirty & 0x12492093) == 306782354 && (dirty1 & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            composer.X(403661211);
            Object textCached = composer.M();
            Object empty = o1.l_2.a;
            // Each of the nine states is created only when its slot still holds o1.l_2.a, so these
            // defaults and initialEnabled apply on the first pass only; later values of
            // initialEnabled leave enabledState as it is.
            if (textCached == empty) {
                textCached = o1.d_2.M("", policy);
                composer.g0(textCached);
            }
            o1.x0_2 textState = (o1.x0_2) textCached;
            Object enabledCached = q2.a_2.g(composer, false, 403664871);
            if (enabledCached == empty) {
                enabledCached = o1.d_2.M(initialEnabled, policy);
                composer.g0(enabledCached);
            }
            o1.x0_2 enabledState = (o1.x0_2) enabledCached;
            Object flagCached = q2.a_2.g(composer, false, 403667038);
            if (flagCached == empty) {
                flagCached = o1.d_2.M(Boolean.FALSE, policy);
                composer.g0(flagCached);
            }
            o1.x0_2 flagState = (o1.x0_2) flagCached;
            Object orientationCached = q2.a_2.g(composer, false, 403668977);
            if (orientationCached == empty) {
                // Starting choices: HORIZONTAL orientation, LEFT gravity, MEDIUM speed and size,
                // HEITI font, ONE line and CENTER position.
                orientationCached = o1.d_2.M(ImageParams.HORIZONTAL, policy);
                composer.g0(orientationCached);
            }
            o1.x0_2 orientationState = (o1.x0_2) orientationCached;
            Object gravityCached = q2.a_2.g(composer, false, 403671565);
            if (gravityCached == empty) {
                gravityCached = o1.d_2.M(TextAlignment.LEFT, policy);
                composer.g0(gravityCached);
            }
            o1.x0_2 gravityState = (o1.x0_2) gravityCached;
            Object speedCached = q2.a_2.g(composer, false, 403673899);
            if (speedCached == empty) {
                speedCached = o1.d_2.M(LineMetrics.MEDIUM, policy);
                composer.g0(speedCached);
            }
            o1.x0_2 speedState = (o1.x0_2) speedCached;
            Object sizeCached = q2.a_2.g(composer, false, 403676072);
            if (sizeCached == empty) {
                sizeCached = o1.d_2.M(ScaleParams.MEDIUM, policy);
                composer.g0(sizeCached);
            }
            o1.x0_2 sizeState = (o1.x0_2) sizeCached;
            Object fontCached = q2.a_2.g(composer, false, 403678151);
            if (fontCached == empty) {
                fontCached = o1.d_2.M(TextLayout.HEITI, policy);
                composer.g0(fontCached);
            }
            o1.x0_2 fontState = (o1.x0_2) fontCached;
            Object lineCountCached = q2.a_2.g(composer, false, 403680230);
            if (lineCountCached == empty) {
                lineCountCached = o1.d_2.M(SizeParams.ONE, policy);
                composer.g0(lineCountCached);
            }
            o1.x0_2 lineCountState = (o1.x0_2) lineCountCached;
            Object positionCached = q2.a_2.g(composer, false, 403682281);
            if (positionCached == empty) {
                positionCached = o1.d_2.M(ExportParams.CENTER, policy);
                composer.g0(positionCached);
            }
            o1.x0_2 positionState = (o1.x0_2) positionCached;
            composer.q(false);
            g.c_2 contract = new g.c_2(false, 0);
            composer.X(403693867);
            // Set when onStatusChanged's slot holds 536870912, its high bit; then a new c0.e_2
            // wraps the callback, otherwise the stored one is reused.
            int statusCallbackChanged = (0x70000000 & dirty) == 536870912 ? 1 : 0;
            Object callbackCached = composer.M();
            if (statusCallbackChanged != 0 || callbackCached == empty) {
                callbackCached = new c0.e_2(onStatusChanged, 7);
                composer.g0(callbackCached);
            }
            kb.c_2 resultCallback = (kb.c_2) callbackCached;
            composer.q(false);
            // contract is built anew on every pass, while only the callback object is cached.
            y8.m1_2.a(contract, resultCallback, composer, 0);
            composer.X(403701593);
            Object requesterCached = composer.M();
            if (requesterCached == empty) {
                // Created once and shared by the effect below and the dialog content.
                requesterCached = new f2.p_2();
                composer.g0(requesterCached);
            }
            f2.p_2 requester = (f2.p_2) requesterCached;
            composer.q(false);
            z2.z1_2 controller = (z2.z1_2) composer.k(z2.e1_2.n);
            composer.X(403705644);
            // The effect object is rebuilt only when controller changes; requester is created
            // once, so it is not part of the test.
            boolean controllerChanged = composer.f(controller);
            Object effectCached = composer.M();
            if (controllerChanged || effectCached == empty) {
                effectCached = new t0.a_2(requester, controller, null, 6);
                composer.g0(effectCached);
            }
            kb.e_2 effect = (kb.e_2) effectCached;
            composer.q(false);
            // Runs with the fixed key xa.m_2.a, which is the same on every pass.
            o1.d_2.f(xa.m_2.a, effect, composer);
            // onDismiss goes both to z8.i.a and into ProjectDialogContent, which also receives all
            // nine states, the callbacks and the remaining inputs.
            z8.i.a(onDismiss, new x3.o_2(3),
                    w1.h_2.b(2074262780,
                    new ProjectDialogContent(processing, loopMetaKey, requester, initialEnabled, textState,
                    orientationState, flagState, enabledState, gravityState, speedState, sizeState, fontState,
                    lineCountState, positionState, onDismiss, onProgressChanged, onProjectStatic, onCompose, font,
                    loopEnabled, level), composer), composer, 438, 0);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // Carries every original argument, staticSourceFile included, plus changed; dirty1 is
            // not kept.
            scope.d = new ProjectDialogRestart(onDismiss, onProjectStatic, onCompose, staticSourceFile, processing, level,
                    font, loopEnabled, loopMetaKey, onStatusChanged, onProgressChanged, initialEnabled, changed);
        }
    }

    public static final void scrollingBar(String scrollingMessage, ImageParams orientation, boolean scrolling,
            TextAlignment gravity, LineMetrics speed, float textSize, String fontName, String scrollingFontFile,
            int lineCount, ExportParams verticalPosition, o1.p_2 composer, int changed) {
        composer.Y(-1455511245);
        // All ten arguments add bits here, including lineCount through composer.d and textSize
        // through composer.c.
        int dirty = changed | (composer.f(scrollingMessage) ? 4 : 2) | (composer.f(orientation) ? 32 : 16)
                | (composer.g(scrolling) ? 256 : 128) | (composer.f(gravity) ? 2048 : 1024)
                | (composer.f(speed) ? 16384 : 8192) | (composer.c(textSize) ? 131072 : 65536)
                | (composer.f(fontName) ? 1048576 : 524288) | (composer.f(scrollingFontFile) ? 8388608 : 4194304)
                | (composer.d(lineCount) ? 67108864 : 33554432)
                | (composer.f(verticalPosition) ? 536870912 : 268435456);
        // 306783378 is 0x12492492: the low bit of every one of the ten slots set and bit 0 clear.
        if ((dirty & 0x12492493) == 306783378 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(z2.p0_2.b);
            // Time for one pass over 740 px, never shorter than one second.
            int durationMs = (int) (740.0F / speed.pixelsPerSecond * 1000.0F);
            // Float division cases: pixelsPerSecond 100 gives 7400 ms; 1000 gives 740, raised to
            // 1000; 0 gives infinity, which the int cast turns into Integer.MAX_VALUE; a negative
            // or NaN result ends at 1000.
            if (durationMs < 1000) {
                durationMs = 1000;
            }
            Boolean scrollingKey = scrolling;
            o1.w1_2 reader = composer.F;
            int currentGroup = reader.g;
            int groupEnd = reader.h;
            Object noKey = null;
            // A key joining speed and scrolling comes from o1.d_2.F with the current slot, or is
            // built as an o1.n0_2 pair when that returns null; gravity is then folded in the same
            // way.
            Object speedKey = o1.d_2.F(currentGroup < groupEnd ? reader.j(reader.b, currentGroup) : null, speed, scrollingKey);
            if (speedKey == null) {
                speedKey = new o1.n0_2(speed, scrollingKey);
            }
            o1.w1_2 keyReader = composer.F;
            int keyGroup = keyReader.g;
            Object groupKey = o1.d_2.F(keyGroup < keyReader.h ? keyReader.j(keyReader.b, keyGroup) : noKey, speedKey, gravity);
            // The animation below sits inside this keyed group, closed by composer.q(false) after
            // it, so its state is tied to the key from speed, scrolling and gravity.
            composer.V(1967989057, groupKey == null ? new o1.n0_2(speedKey, gravity) : groupKey);
            float offset;
            if (scrolling) {
                // offset spans 0 to 740, the same distance durationMs is based on; when scrolling
                // is false no animation is read and offset stays 0.
                offset = ((Number) s0.d_2.c(s0.d_2.i("scroll", composer, 0), 0.0F, 740.0F,
                        s0.d_2.h(s0.d_2.k(durationMs, 2, s0.x_2.b), 1, 4), "offset", composer, 29112, 0).k.getValue()).floatValue();
            } else {
                offset = 0.0F;
            }
            composer.q(false);
            int vertical;
            if (orientation == ImageParams.VERTICAL) {
                vertical = 1;
            } else {
                vertical = 0;
            }
            // The two ratios are reciprocals, their product being about 1.
            float aspectRatio = vertical != 0 ? 0.2972973F : 3.3636363F;
            a2.m_2 modifier = a2.m_2.a;
            a2.p_2 outerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            w2.f0_2 outerPolicy = y0.p_2.e(a2.b_2.s, false);
            int compositeKey = composer.P;
            o1.i1_2 localMap = composer.m();
            a2.p_2 outerMaterialized = a2.a_2.c(outerModifier, composer);
            y2.j_2.D.getClass();
            y2.n_2 nodeFactory = y2.i.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            y2.h_2 setMeasurePolicy = y2.i.e;
            o1.d_2.U(outerPolicy, setMeasurePolicy, composer);
            y2.h_2 setLocalMap = y2.i.d;
            o1.d_2.U(localMap, setLocalMap, composer);
            y2.h_2 setCompositeKey = y2.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.M(), compositeKey)) {
                q2.a_2.q(compositeKey, composer, compositeKey, setCompositeKey);
            }
            y2.h_2 setModifier = y2.i.c;
            o1.d_2.U(outerMaterialized, setModifier, composer);
            // Vertical takes the chain with 210 and 78, horizontal the single call with 1.0F; both
            // then go through layout.a_2.d with aspectRatio.
            a2.p_2 sizedModifier = androidx.compose.foundation.layout.a_2.d(vertical != 0
                    ? androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.g(modifier, 0.0F, 210,
                    1), 78) : androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), aspectRatio);
            float cornerRadius = 8;
            // The same radius-8 shape is used in the inner y8.u1_2.a call and in the outer ue.a
            // call with width 1 and colorSurface.
            a2.p_2 frameModifier = ue.a(androidx.compose.foundation.a_2.b(y8.u1_2.a(sizedModifier, d1.e_2.a(cornerRadius)),
                    h2.s_2.b, h2.j0.a), 1, ScreenComposablesKt.colorSurface, d1.e_2.a(cornerRadius));
            w2.f0_2 framePolicy = y0.p_2.e(a2.b_2.a, false);
            int frameCompositeKey = composer.P;
            o1.i1_2 frameLocalMap = composer.m();
            a2.p_2 frameMaterialized = a2.a_2.c(frameModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            o1.d_2.U(framePolicy, setMeasurePolicy, composer);
            o1.d_2.U(frameLocalMap, setLocalMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), frameCompositeKey)) {
                q2.a_2.q(frameCompositeKey, composer, frameCompositeKey, setCompositeKey);
            }
            o1.d_2.U(frameMaterialized, setModifier, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.X(-913810126);
            // The single | operators evaluate every operand, so composer.h(context) and
            // composer.c(offset) always run. The draw object is rebuilt when any of nine argument
            // slots shows its high bit, context changes or offset changes; speed is not listed,
            // since it reaches the drawing only through offset.
            boolean invalid = (dirty & 0x1c00) == 2048 | ((0x1c00000 & dirty) == 8388608 | composer.h(context)
                    | (0x380000 & dirty) == 1048576 | (0xe000000 & dirty) == 67108864 | (0x70000 & dirty) == 131072
                    | (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | (0x70000000 & dirty) == 536870912 | (dirty & 0x380) == 256
                    | composer.c(offset));
            Object drawCached = composer.M();
            if (invalid || drawCached == o1.l_2.a) {
                // Captures every input the drawing uses, the current offset included, so each new
                // offset yields a new object.
                ScrollingBarDraw draw = new ScrollingBarDraw(scrollingFontFile, context, fontName, lineCount, textSize,
                        orientation, scrollingMessage, verticalPosition, scrolling, offset, gravity);
                composer.g0(draw);
                drawCached = draw;
            }
            kb.c_2 onDraw = (kb.c_2) drawCached;
            composer.q(false);
            we.a(fillMaxSize, onDraw, composer, 6);
            // Closes the frame and then the outer container, reverse of their opening.
            composer.q(true);
            composer.q(true);
        }
        o1.n1_2 scope = composer.u();
        if (scope != null) {
            // PageLambda gets the original changed, and Page forwards straight back to this
            // function.
            scope.d = new PageLambda(scrollingMessage, orientation, scrolling, gravity, speed, textSize, fontName,
                    scrollingFontFile, lineCount, verticalPosition, changed);
        }
    }

    /** scrollingBar under the name PageLambda restarts it by. */
    public static final void Page(String scrollingMessage, ImageParams orientation, boolean scrolling, TextAlignment gravity,
            LineMetrics speed, float textSize, String fontName, String scrollingFontFile, int lineCount,
            ExportParams verticalPosition, o1.p_2 composer, int changed) {
        scrollingBar(scrollingMessage, orientation, scrolling, gravity, speed, textSize, fontName, scrollingFontFile, lineCount,
                verticalPosition, composer, changed);
    }

    public static final void labeledContentDefault(String label, w1.c_2 content, o1.p_2 composer) {
        // 54 is binary 110110: masked with 0x13 it gives 18, so labeledContent calls composer.R
        // instead of building the row whenever composer.D returns true.
        labeledContent(label, content, composer, 54);
    }

    public static final boolean readBoolFlag(o1.x0_2 state) {
        // The unboxing cast throws ClassCastException when the state holds a non-Boolean and
        // NullPointerException when it holds null.
        return (Boolean) state.getValue();
    }

    public static final boolean readBoolState(o1.x0_2 state) {
        // Same read as readBoolFlag, with the same failure cases.
        return (Boolean) state.getValue();
    }
}
