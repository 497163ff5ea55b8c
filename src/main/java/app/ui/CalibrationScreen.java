/*
 * Draws one of three composable bodies, chosen by the variant passed at construction. Variant 1
 * draws a bordered, rounded surface whose content is a new variant-0 instance with the same
 * fields. Variant 0 draws a note editor: a title, a gradient bar, the file label, an input bound
 * to state, a length counter and a row of three buttons. Any other variant, set to 2 by the second
 * constructor, draws a row with a title, a description that follows a boolean state, an optional
 * calibrate button and a toggle wired to ToggleHandler. The shared Object fields change type per
 * variant, so each branch's casts must match the constructor that built the instance.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.projection.ActionRunner;
import app.projection.StateSetterAction;
import app.common.ToggleHandler;
import app.theme.Palette;
import app.arttext.nf;
import app.arttext.ue;

public final class CalibrationScreen implements kb.e_2 {
    /**
     * Selects the branch in h: 0 is the note editor, 1 is the framed surface around a variant-0
     * editor, and any other value is the toggle row.
     */
    public final int variant;
    /**
     * target, extra and callback hold different types per variant: a file name, secondary text and
     * a kb.c_2 save callback for variants 0 and 1, or a zb.d_2 scope, a kb.e_2 toggle callback and
     * a second o1.x0_2 state for the toggle row.
     */
    public final Object target;
    public final o1.x0_2 state;
    public final kb.a_2 onClick;
    public final Object extra;
    public final Object callback;

    /**
     * For variants 0 and 1, onDismiss is stored as onClick and later becomes the first button's
     * action. noteState must hold a String, because variant 0 casts its value.
     */
    public CalibrationScreen(String fileName, o1.x0_2 noteState, kb.a_2 onDismiss, String secondaryText, kb.c_2 onSave, int variant) {
        this.variant = variant;
        this.target = fileName;
        this.state = noteState;
        this.onClick = onDismiss;
        this.extra = secondaryText;
        this.callback = onSave;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.variant;
        o1.x0_2 state = this.state;
        a2.m_2 companion = a2.m_2.a;
        Object empty = o1.l_2.a;
        xa.m_2 unit = xa.m_2.a;
        Object callback = this.callback;
        Object extra = this.extra;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    o1.p_2 composer = (o1.p_2) composerArg;
                    // A body is skipped through R() only when the low two bits of the change flags
                    // equal 2 and D() returns true. For example, flags 6 give 6 & 3 = 2, so
                    // nothing is emitted if D() agrees, while flags 7 give 3 and the body always
                    // runs.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        a2.m_2 modifierCompanion = a2.m_2.a;
                        // The column fills the width with 24 units of padding on every side.
                        a2.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(modifierCompanion,
                                1.0F), 24);
                        String fileName = (String) target;
                        String secondaryText = (String) extra;
                        kb.c_2 onSave = (kb.c_2) callback;
                        y0.w columnPolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
                        int hash = composer.P;
                        o1.i1_2 localMap = composer.m();
                        a2.p_2 columnModifier = a2.a_2.c(paddedModifier, composer);
                        y2.j_2.D.getClass();
                        y2.n_2 constructor = y2.i.b;
                        // This a0 opens the column. It is matched by the second of the two q(true)
                        // calls at the end of this branch.
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        y2.h_2 setMeasurePolicy = y2.i.e;
                        o1.d_2.U(columnPolicy, setMeasurePolicy, composer);
                        y2.h_2 setLocalMap = y2.i.d;
                        o1.d_2.U(localMap, setLocalMap, composer);
                        y2.h_2 setHash = y2.i.f;
                        // The same hash-write rule as the other layout nodes applies: P is written
                        // only when O is set or the remembered value differs.
                        if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
                            q2.a_2.q(hash, composer, hash, setHash);
                        }
                        y2.h_2 setModifier = y2.i.c;
                        o1.d_2.U(columnModifier, setModifier, composer);
                        long titleSize = nf.b(18);
                        m3.l_2 titleWeight = m3.l_2.u;
                        l1.h3_2.b("设置备注", null, Palette.titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 200070, 0, 131026);
                        float smallGap = 4;
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, smallGap), composer);
                        a2.p_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(modifierCompanion,
                                60), 3);
                        // The three stops run from gradientStart through accent to gradientEnd.
                        // They fill a 60-by-3 bar with 2-unit rounded corners that sits under the
                        // title.
                        h2.s_2[] gradientColors = new h2.s_2[3];
                        long gradientStart = Palette.gradientStart;
                        gradientColors[0] = new h2.s_2(gradientStart);
                        long accent = Palette.accent;
                        gradientColors[1] = new h2.s_2(accent);
                        long gradientEnd = Palette.gradientEnd;
                        gradientColors[2] = new h2.s_2(gradientEnd);
                        y0.p_2.a(androidx.compose.foundation.a_2.a(barModifier, x8.u_2.x(ya.m_2.e(gradientColors)), d1.e_2.a(2), 4), composer, 0);
                        float largeGap = 16;
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, largeGap), composer);
                        // With fileName "a.bin" the label reads "文件：a.bin". A null fileName would
                        // show as "null" after the prefix.
                        String fileLabel = "文件：" + fileName;
                        long captionSize = nf.b(12);
                        long white = h2.s_2.c;
                        l1.h3_2.b(fileLabel, null, h2.s_2.c(0.6F, white), captionSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                3456, 3072, 122866);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12), composer);
                        String note = (String) state.getValue();
                        long inputSize = nf.b(14);
                        h3.i0_2 inputStyle = new h3.i0_2(white, inputSize, null, 0L, 0, 0L, 16777212);
                        l1.p0_2 textFieldDefaults = l1.p0_2.a;
                        l1.s2_2 textFieldColors = l1.p0_2.c(0L, 0L, 0L, white, 0L, white, h2.s_2.c(0.15F, white), 0L, white, 0L, 0L, composer,
                                2139088639);
                        a2.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        // The keyed group remembers the change handler. The slot holds the empty
                        // marker o1.l_2.a only on the first pass, so StateSetterAction is built
                        // once and reused. The check does not look at state, so the handler keeps
                        // the state it was first built with.
                        composer.X(-1396978691);
                        Object valueChange = composer.M();
                        if (valueChange == empty) {
                            valueChange = new StateSetterAction(14, state);
                            composer.g0(valueChange);
                        }
                        kb.c_2 onNoteChange = (kb.c_2) valueChange;
                        composer.q(false);
                        l1.w0.a(note, onNoteChange, fieldModifier, false, false, inputStyle, ThemeRegistry.uploadStyle,
                                ThemeRegistry.cancelStyle, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, textFieldColors, composer, 14156208, 12582912, 4063000);
                        // The counter shows the current length before the fixed "/20" text. For a
                        // note "abc" it reads "3/20 · …". The 20 is only displayed; this branch
                        // does not enforce it.
                        String counter = ((String) state.getValue()).length()
                                + "/20 · 仅本机显示，不改变灯板文件名";
                        long hintSize = nf.b(11);
                        long hintColor = h2.s_2.c(0.5F, white);
                        l1.h3_2.b(counter, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, smallGap, 0.0F, 0.0F, 13), hintColor, hintSize,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 20), composer);
                        a2.p_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        // The row places its three buttons with 8 units between them. Each button
                        // gets a y0.p0_2.a() modifier and a height of 50.
                        y0.o0_2 rowPolicy = y0.n0_2.a(new y0.g_2(8), a2.b_2.B, composer, 6);
                        int rowHash = composer.P;
                        o1.i1_2 rowLocalMap = composer.m();
                        a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(rowLocalMap, setLocalMap, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
                            q2.a_2.q(rowHash, composer, rowHash, setHash);
                        }
                        o1.d_2.U(rowMaterialized, setModifier, composer);
                        a2.p_2 weighted = y0.p0_2.a();
                        float buttonHeight = 50;
                        a2.p_2 firstButtonModifier = androidx.compose.foundation.layout.c_2.e(weighted, buttonHeight);
                        d1.d_2 buttonShape = d1.e_2.a(largeGap);
                        y0.j0 defaultPadding = l1.l_2.a;
                        l1.k_2 firstButtonColors = l1.l_2.a(h2.s_2.c(0.08F, white), 0L, 0L, 0L, composer, 14);
                        w1.c_2 cancelContent = ThemeRegistry.projectStyle;
                        // The first button calls onClick, the onDismiss from the constructor,
                        // directly without caching a wrapper, and shows ThemeRegistry.projectStyle
                        // as its content.
                        l1.m1_2.b(this.onClick, firstButtonModifier, false, buttonShape, firstButtonColors, null, null, null, cancelContent, composer, 805306368, 484);
                        a2.p_2 secondButtonModifier = androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), buttonHeight);
                        d1.d_2 secondButtonShape = d1.e_2.a(largeGap);
                        // The second button's third argument is true only for non-empty
                        // secondaryText. An empty string gives false, while " " gives true.
                        boolean hasSecondaryText = secondaryText.length() > 0;
                        l1.k_2 secondButtonColors = l1.l_2.a(h2.s_2.c(0.08F, white), 0L, h2.s_2.c(0.04F, white), 0L, composer, 10);
                        composer.X(194119013);
                        // The cached action is rebuilt only when f reports that onSave differs
                        // from the value last seen in this group, or when the slot is still empty.
                        // Otherwise the old CallbackAction, which calls onSave with "", is reused.
                        boolean saveChanged = composer.f(onSave);
                        Object secondAction = composer.M();
                        if (saveChanged || secondAction == empty) {
                            secondAction = new CallbackAction(() -> onSave.invoke(""), 1);
                            composer.g0(secondAction);
                        }
                        kb.a_2 onSecondClick = (kb.a_2) secondAction;
                        composer.q(false);
                        l1.m1_2.b(onSecondClick, secondButtonModifier, hasSecondaryText, secondButtonShape, secondButtonColors, null, null, null,
                                w1.h_2.b(67762672, new TextLabelContent(secondaryText, 0), composer), composer,
                                805306368, 480);
                        composer.X(194140176);
                        // Same rule as the second button. TextCallbackAction captures onSave and
                        // state and is recreated only when onSave changes.
                        boolean saveChangedAgain = composer.f(onSave);
                        Object thirdAction = composer.M();
                        if (saveChangedAgain || thirdAction == empty) {
                            thirdAction = new TextCallbackAction(onSave, state, 0);
                            composer.g0(thirdAction);
                        }
                        kb.a_2 onThirdClick = (kb.a_2) thirdAction;
                        composer.q(false);
                        l1.m1_2.b(onThirdClick,
                                ue.a(androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), buttonHeight), 1, h2.s_2.c(0.3F, accent),
                                d1.e_2.a(largeGap)), false, d1.e_2.a(largeGap), l1.l_2.a(h2.s_2.c(0.12F, white), 0L, 0L, 0L, composer, 14),
                                null, null, null, ThemeRegistry.reconnectStyle, composer, 805306368, 484);
                        // These two q(true) calls close the row and then the column, in reverse
                        // order of their a0 calls.
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    o1.p_2 composer = (o1.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        float cornerRadius = 24;
                        d1.d_2 shape = d1.e_2.a(cornerRadius);
                        // The surface color is a fixed constant passed through h2.j0.d and
                        // combined with factor 0.92.
                        long surfaceColor = h2.s_2.c(0.92F, h2.j0.d(4279900698L));
                        // The surface gets padding, a 1-unit border derived from h2.s_2.c at 0.1,
                        // and a border shape with the same 24-unit radius as the surface.
                        a2.p_2 surfaceModifier = ue.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(companion,
                                1.0F), cornerRadius, 0.0F, 2), 1, h2.s_2.c(0.1F, h2.s_2.c), d1.e_2.a(cornerRadius));
                        String fileName = (String) target;
                        String secondaryText = (String) extra;
                        kb.c_2 onSave = (kb.c_2) callback;
                        // Variant 1 adds only the frame. Its content is a fresh variant-0
                        // CalibrationScreen carrying the same state, onClick, file name, secondary
                        // text and onSave, created on every pass through this branch.
                        l1.o2_2.a(surfaceModifier, shape, surfaceColor, 0.0F, null,
                                w1.h_2.b(-1998594543, new CalibrationScreen(fileName, this.state, this.onClick, secondaryText, onSave, 0), composer),
                                composer, 12583296, 120);
                    }
                    return unit;
                }
            default:
                {
                    o1.p_2 composer = (o1.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        float smallCorner = 8;
                        // The row has padding of 16 and 8 and centers its children vertically.
                        a2.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(companion, 16, smallCorner);
                        a2.f_2 verticalCenter = a2.b_2.C;
                        // These casts match the second constructor: target is the scope, extra is
                        // onToggle and callback is toggleState, while state is enabledState.
                        zb.d_2 scope = (zb.d_2) target;
                        kb.e_2 onToggle = (kb.e_2) extra;
                        o1.x0_2 toggleState = (o1.x0_2) callback;
                        y0.o0_2 rowPolicy = y0.n0_2.a(y0.j_2.a, verticalCenter, composer, 48);
                        int rowHash = composer.P;
                        o1.i1_2 rowLocalMap = composer.m();
                        a2.p_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                        y2.j_2.D.getClass();
                        y2.n_2 constructor = y2.i.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        y2.h_2 setMeasurePolicy = y2.i.e;
                        o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
                        y2.h_2 setLocalMap = y2.i.d;
                        o1.d_2.U(rowLocalMap, setLocalMap, composer);
                        y2.h_2 setHash = y2.i.f;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), rowHash)) {
                            q2.a_2.q(rowHash, composer, rowHash, setHash);
                        }
                        y2.h_2 setModifier = y2.i.c;
                        o1.d_2.U(rowMaterialized, setModifier, composer);
                        a2.p_2 weighted = y0.p0_2.a();
                        // The weighted column takes the space the optional button and the toggle
                        // leave free, and it holds the title and the description.
                        y0.w columnPolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
                        int columnHash = composer.P;
                        o1.i1_2 columnLocalMap = composer.m();
                        a2.p_2 columnModifier = a2.a_2.c(weighted, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(columnPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(columnLocalMap, setLocalMap, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                            q2.a_2.q(columnHash, composer, columnHash, setHash);
                        }
                        o1.d_2.U(columnModifier, setModifier, composer);
                        long titleSize = nf.b(15);
                        m3.l_2 titleWeight = m3.l_2.k;
                        long white = h2.s_2.c;
                        l1.h3_2.b("启用四边形校正", null, white, titleSize, titleWeight, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 200070, 0, 131026);
                        // The description is recomputed from state on every pass. true selects the
                        // first text and false selects the second.
                        String description = ((Boolean) state.getValue()).booleanValue()
                                ? "投影经矫正代理处理"
                                : "直连投影设备，不做矫正";
                        long descriptionSize = nf.b(11);
                        l1.h3_2.b(description, null, h2.s_2.c(0.7F, white), descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                3456, 0, 131058);
                        composer.q(true);
                        // This group is opened and closed on both paths of the if. Only the
                        // calibrate button and its 10-wide spacer depend on state.
                        composer.X(1317033182);
                        if ((Boolean) state.getValue()) {
                            a2.p_2 calibrateModifier = androidx.compose.foundation.layout.c_2.e(companion, 32);
                            d1.d_2 calibrateShape = d1.e_2.a(smallCorner);
                            float horizontalPadding = 12;
                            float verticalPadding = 0;
                            // The calibrate button uses 12 units of horizontal padding and none
                            // vertically.
                            y0.j0 calibratePadding = new y0.j0(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                            y0.j0 defaultPadding = l1.l_2.a;
                            l1.k_2 calibrateColors = l1.l_2.a(h2.s_2.c(0.18F, Palette.accent), 0L, 0L, 0L, composer, 14);
                            composer.X(1317035537);
                            kb.a_2 onCalibrate = this.onClick;
                            // The ActionRunner wrapping onClick is rebuilt only when f reports
                            // that onClick changed or the slot is empty.
                            boolean calibrateChanged = composer.f(onCalibrate);
                            Object calibrateAction = composer.M();
                            if (calibrateChanged || calibrateAction == empty) {
                                calibrateAction = new ActionRunner(onCalibrate, 17);
                                composer.g0(calibrateAction);
                            }
                            kb.a_2 onCalibrateClick = (kb.a_2) calibrateAction;
                            composer.q(false);
                            l1.m1_2.b(onCalibrateClick, calibrateModifier, false, calibrateShape, calibrateColors, null, null, calibratePadding,
                                    ComposableSingletons.lambda9, composer, 817889328, 356);
                            y0.c_2.b(androidx.compose.foundation.layout.c_2.n(companion, 10), composer);
                        }
                        composer.q(false);
                        boolean enabled = (Boolean) state.getValue();
                        composer.X(1317059792);
                        // The non-short-circuit | makes h run for both scope and onToggle on every
                        // pass. A change to either one rebuilds the ToggleHandler, while state and
                        // toggleState are not part of this check.
                        boolean changed = composer.h(scope) | composer.h(onToggle);
                        Object checkedChange = composer.M();
                        if (changed || checkedChange == empty) {
                            checkedChange = new ToggleHandler(scope, state, onToggle, toggleState);
                            composer.g0(checkedChange);
                        }
                        kb.c_2 onCheckedChange = (kb.c_2) checkedChange;
                        composer.q(false);
                        // The toggle is checked when state holds true, and a change calls the
                        // cached ToggleHandler.
                        androidx.compose.material3.a_2.a(enabled, onCheckedChange, null, false,
                                l1.m1_2.g(white, Palette.accent, white, h2.s_2.c(0.2F, white), composer), composer, 0, 92);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * Always builds the toggle-row variant. enabledState must hold a Boolean, and onCalibrate is
     * the action behind the calibrate button shown while that state is true.
     */
    public CalibrationScreen(kb.a_2 onCalibrate, zb.d_2 scope, kb.e_2 onToggle, o1.x0_2 enabledState, o1.x0_2 toggleState) {
        variant = 2;
        this.onClick = onCalibrate;
        target = scope;
        this.extra = onToggle;
        this.state = enabledState;
        this.callback = toggleState;
    }
}
