/*
 * Composes one of two UI bodies, chosen by the index given at construction, and reads the four
 * stored objects as different types in each branch. Index 0 builds nested layout nodes holding
 * three texts, a slider and a button. The slider's modifier chains two LaunchedEffectBlock objects
 * built from the same animation state, long state and DeviceTransport, and its value-change
 * callback is a GaugeDrawer over that animation state. Any other index builds one node holding two
 * text fields bound to state holders and a serial-number label. Both branches return the shared
 * unit value xa.m_2.a.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FillElement;
import app.arttext.ButtonKt;
import app.arttext.SliderKt;
import app.device.DeviceTransport;
import app.projection.ActionRunner;
import app.projection.GaugeDrawer;
import app.projection.SetupGuideContent;
import app.projection.StateSetterAction;
import app.runtime.ErrorFormatter;
import camera.StringConcat;

/**
 * Two-argument kb.e_2 callback: h receives the composer as its first argument and an int of change
 * bits, read as a Number, as its second.
 */
public final class ContentLayout implements kb.e_2 {
    /**
     * Branch selector read by h: 0 picks the first layout and every other value picks the second.
     */
    public final int index;
    /**
     * Cast to kb.a_2 and wrapped as the button action in branch 0; otherwise cast to o1.x0_2 and
     * used as the first text field's string state.
     */
    public final Object header;
    /**
     * Cast to o1.a1_2 in branch 0, where h() times 100 gives the percentage text; otherwise an
     * o1.x0_2 holding the second text field's string.
     */
    public final Object stoveState;
    /**
     * A DeviceTransport in branch 0, checked for changes before the two LaunchedEffectBlock
     * objects are reused; otherwise an o1.x0_2 whose Boolean picks the second field's visual
     * transformation.
     */
    public final Object controlState;
    /**
     * An o1.c1_2 handed to both LaunchedEffectBlock objects in branch 0; otherwise an o1.k2_2
     * whose string follows the S/N prefix.
     */
    public final Object serialState;

    /**
     * Parameter order differs from field order: the third argument is stored as controlState and
     * the fourth as stoveState, so callers must pass them in that order.
     */
    public ContentLayout(int index, Object header, Object controlState, Object stoveState, Object serialState) {
        this.index = index;
        this.header = header;
        this.stoveState = stoveState;
        this.controlState = controlState;
        this.serialState = serialState;
    }

    @Override
    public final Object h(Object o, Object o2) {
        int currentIndex = this.index;
        xa.m_2 unit = xa.m_2.a;
        // Sentinel compared with each composer.M() result: a match means nothing is stored yet, so
        // a new object is built and handed to g0.
        Object emptyKey = o1.l_2.a;
        a2.m_2 modifierCompanion = a2.m_2.a;
        Object serialState = this.serialState;
        Object controlState = this.controlState;
        Object stoveState = this.stoveState;
        Object header = this.header;
        // 0: throttle panel; otherwise: two text fields and the device serial number
        switch (currentIndex) {
            case 0: {
                o1.p_2 composer = (o1.p_2) o;
                // When the low two bits of the change int equal 2 and composer.D() is true, only
                // composer.R() runs and nothing below is emitted; for example 6 & 3 gives 2, while
                // 7 & 3 gives 3 and the body runs.
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    a2.p_2 modifier1 = androidx.compose.foundation.a_2.b(fillElement, h2.s_2.c(0.95F, h2.s_2.b), h2.j0.a);
                    a2.g_2 alignment = a2.b_2.s;
                    kb.a_2 clickAction = (kb.a_2) header;
                    o1.a1_2 animState = (o1.a1_2) stoveState;
                    DeviceTransport transport = (DeviceTransport) controlState;
                    o1.c1_2 longState = (o1.c1_2) serialState;
                    w2.f0_2 measurePolicy = y0.p_2.e(alignment, false);
                    // Node sequence: capture composer.P and composer.m(), call a0(), then
                    // l(factory) when composer.O is set or j0() otherwise, then apply the measure
                    // policy, the locals, the key hash and the modifier through o1.d_2.U; the
                    // nested nodes below repeat this sequence.
                    int hash = composer.P;
                    o1.i1_2 localMap = composer.m();
                    a2.p_2 modifier2 = a2.a_2.c(modifier1, composer);
                    y2.j_2.D.getClass();
                    y2.n_2 factory = y2.i.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    y2.h_2 setMeasurePolicy = y2.i.e;
                    o1.d_2.U(measurePolicy, setMeasurePolicy, composer);
                    y2.h_2 setResolvedCompositionLocals = y2.i.d;
                    o1.d_2.U(localMap, setResolvedCompositionLocals, composer);
                    y2.h_2 setCompositeKeyHash = y2.i.f;
                    // The key hash is written only when composer.O is set or the value from M()
                    // differs from hash.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
                        q2.a_2.q(hash, composer, hash, setCompositeKeyHash);
                    }
                    y2.h_2 setModifier = y2.i.c;
                    o1.d_2.U(modifier2, setModifier, composer);
                    // Second node, nested in the first, holds the three texts, the slider node and
                    // the trailing spacer; it is closed before the button is added.
                    a2.p_2 modifier3 = androidx.compose.foundation.layout.a_2.i(fillElement, 16, 12);
                    a2.e_2 verticalAlignment = a2.b_2.G;
                    y0.w rowMeasurePolicy = y0.u_2.a(y0.j_2.c, verticalAlignment, composer, 54);
                    int hash2 = composer.P;
                    o1.i1_2 localMap2 = composer.m();
                    a2.p_2 modifier4 = a2.a_2.c(modifier3, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    o1.d_2.U(rowMeasurePolicy, setMeasurePolicy, composer);
                    o1.d_2.U(localMap2, setResolvedCompositionLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), hash2)) {
                        q2.a_2.q(hash2, composer, hash2, setCompositeKeyHash);
                    }
                    o1.d_2.U(modifier4, setModifier, composer);
                    long textColor = h2.s_2.c;
                    long fontSize = y8.nf.b(20);
                    m3.l_2 fontWeight = m3.l_2.u;
                    l1.h3_2.b("\u6cb9\u95e8\u55b7\u706b", null, textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 200070, 0, 131026);
                    float spacing = 4;
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer);
                    l1.h3_2.b("\u63a8\u52a8\u6cb9\u95e8\u6746\u63a7\u5236\u706b\u7130\u5927\u5c0f", null,
                            h2.j0.d(4289374890L), y8.nf.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3462, 0, 131058);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing), composer);
                    // The int cast truncates the scaled value, so an h() of 0.456 shows 45 and 1.0
                    // shows 100.
                    l1.h3_2.b(StringConcat.concat("\u6cb9\u95e8: ", (int) (animState.h() * 100), "%"), null, h2.j0.d(4294932258L),
                            y8.nf.b(16), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    a2.p_2 modifier5 = androidx.compose.foundation.layout.c_2.c(y0.x_2.a(modifierCompanion), 1.0F);
                    float padding = 8;
                    a2.p_2 modifier6 = androidx.compose.foundation.layout.a_2.j(modifier5, 0.0F, padding, 1);
                    w2.f0_2 measurePolicy2 = y0.p_2.e(alignment, false);
                    int hash3 = composer.P;
                    o1.i1_2 localMap3 = composer.m();
                    a2.p_2 modifier7 = a2.a_2.c(modifier6, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    o1.d_2.U(measurePolicy2, setMeasurePolicy, composer);
                    o1.d_2.U(localMap3, setResolvedCompositionLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), hash3)) {
                        q2.a_2.q(hash3, composer, hash3, setCompositeKeyHash);
                    }
                    o1.d_2.U(modifier7, setModifier, composer);
                    a2.p_2 modifier8 = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b,
                            0.85F);
                    // Each X call here is matched by a q(false) once the remembered value is read
                    // or stored, so the pairs stay balanced whichever path runs.
                    composer.X(420007405);
                    boolean changedTransport = composer.h(transport);
                    Object rememberedValue = composer.M();
                    o1.a1_2 animState1;
                    o1.c1_2 longState1;
                    // The first block is reused unless composer.h(transport) reports true or
                    // nothing is stored; both paths set animState1 and longState1 to the same
                    // state objects.
                    if (!changedTransport && rememberedValue != emptyKey) {
                        animState1 = animState;
                        longState1 = longState;
                    } else {
                        // The aliases are assigned inside the argument list, so the second block
                        // below gets identical state objects; the final 0 tells this block apart
                        // from the one built with 1.
                        LaunchedEffectBlock effect = new LaunchedEffectBlock(animState1 = animState, longState1 = longState, transport, null, 0);
                        composer.g0(effect);
                        rememberedValue = effect;
                    }
                    kb.e_2 pointerBlock = (kb.e_2) rememberedValue;
                    composer.q(false);
                    // Both blocks are chained through s2.y_2.a with the unit value as key, block 0
                    // applied to modifier8 first and block 1 on top of that.
                    a2.p_2 modifier9 = s2.y_2.a(modifier8, unit, pointerBlock);
                    composer.X(420022963);
                    boolean changedTransport2 = composer.h(transport);
                    Object rememberedValue2 = composer.M();
                    if (changedTransport2 || rememberedValue2 == emptyKey) {
                        LaunchedEffectBlock effect2 = new LaunchedEffectBlock(animState1, longState1, transport, null, 1);
                        composer.g0(effect2);
                        rememberedValue2 = effect2;
                    }
                    kb.e_2 pointerBlock2 = (kb.e_2) rememberedValue2;
                    composer.q(false);
                    a2.p_2 modifier10 = s2.y_2.a(modifier9, unit, pointerBlock2);
                    composer.X(420043273);
                    // No change check guards this GaugeDrawer (code 4): once stored it is kept on
                    // later passes, so it keeps the animState1 seen when it was first built.
                    Object rememberedValue3 = composer.M();
                    if (rememberedValue3 == emptyKey) {
                        rememberedValue3 = new GaugeDrawer(animState1, 4);
                        composer.g0(rememberedValue3);
                    }
                    kb.c_2 valueChange = (kb.c_2) rememberedValue3;
                    composer.q(false);
                    SliderKt.Slider(modifier10, valueChange, composer, 48);
                    // Closes the node holding only the slider; an 8-unit spacer follows, and the
                    // next q(true) closes the second node.
                    composer.q(true);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, padding), composer);
                    composer.q(true);
                    composer.X(1280940111);
                    // The button action is checked with composer.f rather than h, and a new
                    // ActionRunner with code 22 is built only when it changed or nothing is
                    // stored.
                    boolean changedClick = composer.f(clickAction);
                    Object rememberedValue4 = composer.M();
                    if (changedClick || rememberedValue4 == emptyKey) {
                        rememberedValue4 = new ActionRunner(clickAction, 22);
                        composer.g0(rememberedValue4);
                    }
                    kb.a_2 clickAction1 = (kb.a_2) rememberedValue4;
                    composer.q(false);
                    ButtonKt.Button(clickAction1, h2.j0.d(4294932258L), composer, 390);
                    // Closes the outermost node, which holds the second node and the button.
                    composer.q(true);
                }
                return unit;
            }
            default: {
                o1.p_2 composer = (o1.p_2) o;
                if ((((Number) o2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Here header supplies the first field's state and controlState a Boolean
                    // state, whatever their names say.
                    o1.x0_2 stoveState2 = (o1.x0_2) header;
                    o1.x0_2 controlState2 = (o1.x0_2) controlState;
                    // A single node holds every element of this branch and is closed by the final
                    // q(true).
                    y0.w measurePolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
                    int hash = composer.P;
                    o1.i1_2 localMap = composer.m();
                    a2.p_2 modifier1 = a2.a_2.c(modifierCompanion, composer);
                    y2.j_2.D.getClass();
                    y2.n_2 factory = y2.i.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    o1.d_2.U(measurePolicy, y2.i.e, composer);
                    o1.d_2.U(localMap, y2.i.d, composer);
                    y2.h_2 setCompositeKeyHash = y2.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
                        q2.a_2.q(hash, composer, hash, setCompositeKeyHash);
                    }
                    o1.d_2.U(modifier1, y2.i.c, composer);
                    String value = (String) stoveState2.getValue();
                    long fontSize = y8.nf.b(14);
                    long textColor = h2.s_2.c;
                    h3.i0_2 textStyle = new h3.i0_2(textColor, fontSize, null, 0L, 0, 0L, 16777212);
                    l1.p0_2 textFieldDefaults = l1.p0_2.a;
                    long colorD = h2.s_2.d;
                    // The same colour arguments are built again for the second field, so both
                    // fields match.
                    l1.s2_2 textFieldColors = l1.p0_2.c(0L, 0L, 0L, colorD, 0L, colorD,
                            h2.s_2.c(0.3F, textColor), 0L, colorD, h2.s_2.c(0.7F, textColor),
                            0L, composer, 2122311423);
                    a2.p_2 modifier2 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    composer.X(-902752520);
                    Object rememberedValue = composer.M();
                    // StateSetterAction with code 11 over the header state is stored once with no
                    // change check, so a different header object passed later is not picked up.
                    if (rememberedValue == emptyKey) {
                        rememberedValue = new StateSetterAction(11, stoveState2);
                        composer.g0(rememberedValue);
                    }
                    kb.c_2 valueChange = (kb.c_2) rememberedValue;
                    composer.q(false);
                    // The first field shows the header state's string, writes edits through the
                    // remembered setter and fills a slot with PreviewComposables2.composableC.
                    l1.w0.a(value, valueChange, modifier2, false, false, textStyle, PreviewComposables2.composableC, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, textFieldColors, composer, 1573296, 12582912, 4063128);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8), composer);
                    String value1 = (String) ((o1.x0_2) stoveState).getValue();
                    // A true value selects the shared n3.e0_2.a; a false value builds a new n3.r_2
                    // on every pass.
                    n3.f0_2 visualTransformation = ((Boolean) controlState2.getValue()).booleanValue() ? n3.e0_2.a : new n3.r_2();
                    e1.d1_2 keyboardOptions = new e1.d1_2(7, 123);
                    long fontSize2 = y8.nf.b(14);
                    h3.i0_2 textStyle2 = new h3.i0_2(textColor, fontSize2, null, 0L, 0, 0L, 16777212);
                    l1.s2_2 textFieldColors2 = l1.p0_2.c(0L, 0L, 0L, colorD, 0L, colorD,
                            h2.s_2.c(0.3F, textColor), 0L, colorD, h2.s_2.c(0.7F, textColor),
                            0L, composer, 2122311423);
                    a2.p_2 modifier3 = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    composer.X(-902722152);
                    Object rememberedValue2 = composer.M();
                    if (rememberedValue2 == emptyKey) {
                        // Code 12 over stoveState; like the first setter it is stored once and
                        // never rebuilt.
                        rememberedValue2 = new StateSetterAction(12, (o1.x0_2) stoveState);
                        composer.g0(rememberedValue2);
                    }
                    kb.c_2 valueChange2 = (kb.c_2) rememberedValue2;
                    composer.q(false);
                    // The second field also takes a lambda from w1.h_2.b with key -585043970
                    // around a SetupGuideContent over controlState2, plus the chosen
                    // transformation and keyboard options.
                    l1.w0.a(value1, valueChange2, modifier3, false, false, textStyle2, PreviewComposables2.composableD, null, null,
                            w1.h_2.b(-585043970, new SetupGuideContent(3, controlState2), composer), null, null, false, visualTransformation, keyboardOptions, null, true,
                            0, 0, null, textFieldColors2, composer, 806879664, 12779520, 4013464);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 12), composer);
                    // ErrorFormatter.format joins the prefix with the string read from
                    // serialState.
                    String deviceSn = ErrorFormatter.format("\u8bbe\u5907 S/N: ", (String) ((o1.k2_2) serialState).getValue());
                    long fontSize3 = y8.nf.b(11);
                    l1.h3_2.b(deviceSn, null, h2.s_2.c(0.6F, textColor), fontSize3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3456, 0, 131058);
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
