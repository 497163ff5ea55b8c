/*
 * Supplies composable content for a device setup screen; the variant field picks one of three
 * layouts in h. Variant 1 wraps a nested variant 0 instance in a full-width surface. Variant 0
 * builds a column with a header row, a status card, SSID and password fields, an optional result
 * message and a start button. Variant 2, made by the first constructor, renders one submit button
 * for CloudLoginAction. The Object and holder fields carry different types per variant and each
 * branch casts them, so an instance only fits the variant its constructor targets.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;

import app.device.CloudApiClient;
import app.device.Idle;
import app.device.OtaUpdater;
import app.device.ProvisionResult;
import app.device.ProvisionState;
import app.device.ProvisioningStep;
import app.device.WifiProvisionClient;
import app.projection.CloudLoginAction;
import app.projection.InputChangeAction;
import app.projection.StartProvisionAction;
import app.projection.SubmitButtonContent;
import app.projection.VisibilityToggleContent;
import app.theme.AppColors;

import app.arttext.nf;
import app.arttext.ue;

public final class SetupScreenContent implements kb.e_2 {
    /**
     * The values 0 and 1 come from the second constructor's last argument, and 2 comes from the
     * first constructor; h sends every value other than 0 and 1 to the last branch, which casts to
     * the variant 2 types.
     */
    public final int variant;
    /**
     * Colors the status dot and status text in variant 0; in variant 2 it is combined with a
     * factor of 0.8 or 0.25 through h2.s_2.c for the submit button border.
     */
    public final long tintColor;
    /**
     * Holds a zb.d_2 in variants 0 and 1, which is handed to StartProvisionAction, and a
     * CloudApiClient in variant 2; a non-null value of the other type makes the branch cast throw
     * ClassCastException.
     */
    public final Object lockOrApi;
    /**
     * Holds a WifiProvisionClient in variants 0 and 1, or an Android Context in variant 2.
     */
    public final Object clientOrContext;
    /**
     * Holds the kb.a_2 back action in variants 0 and 1, or the OtaUpdater passed to
     * CloudLoginAction in variant 2.
     */
    public final Object backOrUpdater;
    /**
     * Holds the status text String in variants 0 and 1, or the ub.w given to CloudLoginAction in
     * variant 2.
     */
    public final Object statusOrScope;
    /**
     * Holds the SSID text in variant 0; in variant 2 it is the first input that must be non-blank.
     */
    public final o1.x0_2 ssidOrInput;
    /**
     * Read as a possibly null ProvisionResult in variant 0, where both input actions and
     * StartProvisionAction share it; in variant 2 it is the second input that must be non-blank.
     */
    public final o1.x0_2 resultOrInput;
    /**
     * Holds the password text in variant 0; variant 2 only forwards it to CloudLoginAction.
     */
    public final o1.x0_2 passwordOrState;
    /**
     * A Boolean holder that picks the password transformation in variant 0; variant 2 only
     * forwards it.
     */
    public final o1.x0_2 visibleOrState;
    /**
     * Read as a ProvisionState in variant 0; variant 2 passes it to both SubmitButtonContent and
     * CloudLoginAction.
     */
    public final o1.x0_2 progressState;
    /**
     * Holds a possibly null device name String in variants 0 and 1, or an o1.x0_2 holder in
     * variant 2.
     */
    public final Object nameOrState;
    /**
     * Holds an optional extra device line in variants 0 and 1, or a holder in variant 2.
     */
    public final Object infoOrState;

    /**
     * Always builds the variant 2 instance; the seven holders land in field order, so the last two
     * fill nameOrState and infoOrState, which variant 0 would read as strings.
     */
    public SetupScreenContent(long tintColor, CloudApiClient api, Context context, OtaUpdater updater, ub.w scope,
            o1.x0_2 firstState, o1.x0_2 secondState, o1.x0_2 thirdState, o1.x0_2 fourthState, o1.x0_2 fifthState,
            o1.x0_2 sixthState, o1.x0_2 seventhState) {
        variant = 2;
        this.tintColor = tintColor;
        lockOrApi = api;
        this.clientOrContext = context;
        this.backOrUpdater = updater;
        this.statusOrScope = scope;
        ssidOrInput = firstState;
        resultOrInput = secondState;
        passwordOrState = thirdState;
        visibleOrState = fourthState;
        progressState = fifthState;
        this.nameOrState = sixthState;
        this.infoOrState = seventhState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.variant;
        o1.x0_2 progress = progressState;
        Object empty = o1.l_2.a;
        xa.m_2 unit = xa.m_2.a;
        Object infoOrState = this.infoOrState;
        Object nameOrState = this.nameOrState;
        a2.m_2 modifier = a2.m_2.a;
        Object backOrUpdater = this.backOrUpdater;
        Object statusOrScope = this.statusOrScope;
        Object clientOrContext = this.clientOrContext;
        Object lockOrApi = this.lockOrApi;
        switch (variant) {
            case 0:
                {
                    o1.p_2 composer = (o1.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        a2.p_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, 20);
                        zb.d_2 mutex = (zb.d_2) lockOrApi;
                        WifiProvisionClient wifiClient = (WifiProvisionClient) clientOrContext;
                        kb.a_2 onBack = (kb.a_2) backOrUpdater;
                        String statusText = (String) statusOrScope;
                        String deviceName = (String) nameOrState;
                        String deviceInfo = (String) infoOrState;
                        y0.d_2 top = y0.j_2.c;
                        a2.e_2 start = a2.b_2.F;
                        o1.k2_2 stateHolder = progress;
                        y0.w columnPolicy = y0.u_2.a(top, start, composer, 0);
                        int columnHash = composer.P;
                        o1.i1_2 columnLocals = composer.m();
                        a2.p_2 columnModifier = a2.a_2.c(padded, composer);
                        y2.j_2.D.getClass();
                        y2.n_2 nodeFactory = y2.i.b;
                        // Every node here opens the same way: composer.a0(), then
                        // composer.l(nodeFactory) if composer.O is true or composer.j0()
                        // otherwise, then the policy, locals, hash and modifier setters through
                        // o1.d_2.U. The hash setter runs only when composer.O is true or
                        // composer.M() differs from the hash read from composer.P before the node
                        // started.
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
                        y2.h_2 setHash = y2.i.f;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), columnHash)) {
                            q2.a_2.q(columnHash, composer, columnHash, setHash);
                        }
                        y2.h_2 setModifier = y2.i.c;
                        o1.d_2.U(columnModifier, setModifier, composer);
                        a2.f_2 centerVertically = a2.b_2.C;
                        y0.b_2 rowArrangement = y0.j_2.a;
                        y0.o0_2 headerPolicy = y0.n0_2.a(rowArrangement, centerVertically, composer, 48);
                        int headerHash = composer.P;
                        o1.i1_2 headerLocals = composer.m();
                        a2.p_2 headerModifier = a2.a_2.c(modifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(headerPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(headerLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), headerHash)) {
                            q2.a_2.q(headerHash, composer, headerHash, setHash);
                        }
                        o1.d_2.U(headerModifier, setModifier, composer);
                        long titleSize = nf.b(20);
                        m3.l_2 titleWeight = m3.l_2.u;
                        long accent = AppColors.accent;
                        l1.h3_2.b("\u8bbe\u5907\u914d\u7f51", y0.p0_2.a(), accent, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 200070, 0, 131024);
                        composer.X(-831802313);
                        // The | operator does not short-circuit, so both composer.h(wifiClient)
                        // and composer.f(onBack) run each time; the back action is rebuilt if
                        // either reports a change or if composer.M() returns the o1.l_2.a marker.
                        boolean backChanged = composer.h(wifiClient) | composer.f(onBack);
                        Object backRemembered = composer.M();
                        if (backChanged || backRemembered == empty) {
                            backRemembered = new RunBothAction(wifiClient, onBack, 1);
                            composer.g0(backRemembered);
                        }
                        kb.a_2 backClick = (kb.a_2) backRemembered;
                        composer.q(false);
                        l1.m1_2.d(backClick, androidx.compose.foundation.layout.c_2.k(modifier, 32), false, null, SetupComposables.backIcon, composer,
                                196656, 28);
                        // Closes the header row; the hint text and spacer that follow belong to
                        // the outer column.
                        composer.q(true);
                        long hintSize = nf.b(12);
                        l1.h3_2.b("\u5b89\u5168\u914d\u7f51\uff08\u52a0\u5bc6\u4f20\u8f93\uff09", null, AppColors.textSecondary, hintSize,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                        float sectionGap = 16;
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer);
                        a2.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        long cardColor = AppColors.cardBackground;
                        // cardRadius 12 serves three roles: the card shape size, both trailing
                        // arguments of the outer a_2.i call, and later the spacer above the result
                        // message. Likewise, smallGap 8 sizes the status dot and also the gap
                        // between the two fields.
                        float cardRadius = 12;
                        a2.p_2 card = androidx.compose.foundation.layout.a_2.i(ue.a(androidx.compose.foundation.a_2.b(fullWidth,
                                cardColor, d1.e_2.a(cardRadius)), 1, h2.s_2.c(0.3F, accent), d1.e_2.a(cardRadius)), cardRadius, cardRadius);
                        y0.o0_2 cardPolicy = y0.n0_2.a(rowArrangement, centerVertically, composer, 48);
                        int cardHash = composer.P;
                        o1.i1_2 cardLocals = composer.m();
                        a2.p_2 cardModifier = a2.a_2.c(card, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(cardPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(cardLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), cardHash)) {
                            q2.a_2.q(cardHash, composer, cardHash, setHash);
                        }
                        o1.d_2.U(cardModifier, setModifier, composer);
                        float smallGap = 8;
                        a2.p_2 dot = androidx.compose.foundation.layout.c_2.k(modifier, smallGap);
                        d1.d_2 circle = d1.e_2.a;
                        long statusColor = this.tintColor;
                        // status indicator dot
                        y0.p_2.a(androidx.compose.foundation.a_2.b(dot, statusColor, circle), composer, 0);
                        float mediumGap = 10;
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.n(modifier, mediumGap), composer);
                        a2.p_2 infoWeight = y0.p0_2.a();
                        y0.w infoPolicy = y0.u_2.a(top, start, composer, 0);
                        int infoHash = composer.P;
                        o1.i1_2 infoLocals = composer.m();
                        a2.p_2 infoModifier = a2.a_2.c(infoWeight, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(infoPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(infoLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), infoHash)) {
                            q2.a_2.q(infoHash, composer, infoHash, setHash);
                        }
                        o1.d_2.U(infoModifier, setModifier, composer);
                        // A null deviceName shows a fixed placeholder; a null deviceInfo skips its
                        // text, while the composer.X group around that text opens and closes
                        // either way.
                        String shownName = deviceName == null ? "\u672a\u6307\u5b9a\u8bbe\u5907" : deviceName;
                        long nameSize = nf.b(15);
                        m3.l_2 nameWeight = m3.l_2.k;
                        long contentColor = h2.s_2.c;
                        l1.h3_2.b(shownName, null, contentColor, nameSize, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                200064, 0, 131026);
                        composer.X(-335328951);
                        if (deviceInfo != null) {
                            long infoSize = nf.b(11);
                            l1.h3_2.b(deviceInfo, null, h2.s_2.c(0.5F, contentColor), infoSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 3456, 0, 131058);
                        }
                        composer.q(false);
                        // This q(true) closes the info column and the one after the status text
                        // closes the card row, so the status text sits in the card row after the
                        // info column.
                        composer.q(true);
                        l1.h3_2.b(statusText, null, statusColor, nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                                0, 131058);
                        composer.q(true);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer);
                        o1.x0_2 ssid = ssidOrInput;
                        String ssidValue = (String) ssid.getValue();
                        long ssidSize = nf.b(15);
                        h3.i0_2 ssidStyle = new h3.i0_2(contentColor, ssidSize, null, 0L, 0, 0L, 16777212);
                        l1.s2_2 ssidColors = TextFieldStyles.colors(composer);
                        a2.p_2 ssidModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        // The SSID change action has no dependency check: it is built only when
                        // composer.M() returns the marker, so it keeps the ssid and result holders
                        // it captured the first time. The password action below works the same
                        // way; both share the result holder and differ only in their own holder
                        // and their final int (5 and 6).
                        composer.X(440948528);
                        Object ssidRemembered = composer.M();
                        o1.x0_2 result = resultOrInput;
                        if (ssidRemembered == empty) {
                            ssidRemembered = new InputChangeAction(ssid, result, 5);
                            composer.g0(ssidRemembered);
                        }
                        kb.c_2 onSsidChange = (kb.c_2) ssidRemembered;
                        composer.q(false);
                        l1.w0.a(ssidValue, onSsidChange, ssidModifier, false, false, ssidStyle, SetupComposables.ssidLabel, null, null, null,
                                null, null, false, null, null, null, true, 0, 0, null, ssidColors, composer, 1573296, 12582912, 4063128);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), composer);
                        o1.x0_2 password = passwordOrState;
                        String passwordValue = (String) password.getValue();
                        o1.x0_2 passwordVisible = visibleOrState;
                        // plain text when visible, masked otherwise
                        n3.f0_2 transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? n3.e0_2.a : new n3.r_2();
                        long passwordSize = nf.b(15);
                        h3.i0_2 passwordStyle = new h3.i0_2(contentColor, passwordSize, null, 0L, 0, 0L, 16777212);
                        l1.s2_2 passwordColors = TextFieldStyles.colors(composer);
                        a2.p_2 passwordModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        composer.X(440966548);
                        Object passwordRemembered = composer.M();
                        if (passwordRemembered == empty) {
                            passwordRemembered = new InputChangeAction(password, result, 6);
                            composer.g0(passwordRemembered);
                        }
                        kb.c_2 onPasswordChange = (kb.c_2) passwordRemembered;
                        composer.q(false);
                        // VisibilityToggleContent receives the same visibility holder that picks
                        // the transformation, so a change in that holder switches between
                        // n3.e0_2.a and a new n3.r_2.
                        l1.w0.a(passwordValue, onPasswordChange, passwordModifier, false, false, passwordStyle, SetupComposables.passwordLabel,
                                null, null, w1.h_2.b(-216393760, new VisibilityToggleContent(5, passwordVisible), composer), null, null,
                                false, transformation, null, null, true, 0, 0, null, passwordColors, composer, 806879664, 12582912,
                                4046232);
                        // The message appears only when the result holder is non-null; ok selects
                        // accent, otherwise a fixed color constant is used, and cardRadius sets
                        // the spacer above.
                        ProvisionResult lastResult = (ProvisionResult) result.getValue();
                        composer.X(441006843);
                        if (lastResult != null) {
                            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, cardRadius), composer);
                            String message = lastResult.message;
                            long messageSize = nf.b(13);
                            l1.h3_2.b(message, null, lastResult.ok ? accent : h2.j0.d(4294929259L), messageSize, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        }
                        composer.q(false);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer);
                        // Start is enabled only in the Idle state when the state is not a
                        // ProvisioningStep and neither the ssid nor the password value is blank
                        // (StringsKt.isBlank). Both values are read fresh from their holders here.
                        boolean idle = (ProvisionState) stateHolder.getValue() instanceof Idle;
                        boolean busy = (ProvisionState) stateHolder.getValue() instanceof ProvisioningStep;
                        // For instance, ssid "Home" with password "   " leaves canStart false,
                        // since isBlank counts whitespace-only text as blank.
                        boolean canStart = idle && !busy && !StringsKt.isBlank((String) ssid.getValue())
                                && !StringsKt.isBlank((String) password.getValue());
                        a2.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), 44);
                        d1.d_2 buttonShape = d1.e_2.a(mediumGap);
                        y0.j0 buttonDefaults = l1.l_2.a;
                        long onAccent = h2.s_2.b;
                        l1.k_2 buttonColors = l1.l_2.a(accent, onAccent, h2.s_2.c(0.25F, accent), h2.s_2.c(0.5F, onAccent), composer, 0);
                        composer.X(441027130);
                        // StartProvisionAction is rebuilt only when composer.h reports a change
                        // for mutex or wifiClient; it receives the ssid, password and result
                        // holders themselves rather than their current strings.
                        boolean startChanged = composer.h(mutex) | composer.h(wifiClient);
                        Object startRemembered = composer.M();
                        if (startChanged || startRemembered == empty) {
                            startRemembered = new StartProvisionAction(mutex, wifiClient, ssid, password, result);
                            composer.g0(startRemembered);
                        }
                        kb.a_2 onStart = (kb.a_2) startRemembered;
                        composer.q(false);
                        // The label content gets busy, which is the same ProvisioningStep check
                        // that helps compute canStart.
                        l1.m1_2.b(onStart, buttonModifier, canStart, buttonShape, buttonColors, null, null, null,
                                w1.h_2.b(1212081182, new ProvisionButtonLabel(busy, 3), composer), composer, 805306416, 480);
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
                        // Surface branch: a full-width l1.o2_2.a call with shape d1.e_2.a(16) and
                        // AppColors.surface receives, through w1.h_2.b, a nested instance that
                        // copies every field and sets variant 0, so its content is the variant 0
                        // layout.
                        d1.d_2 cardShape = d1.e_2.a(16);
                        long surface = AppColors.surface;
                        a2.p_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        zb.d_2 mutex = (zb.d_2) lockOrApi;
                        WifiProvisionClient wifiClient = (WifiProvisionClient) clientOrContext;
                        kb.a_2 onBack = (kb.a_2) backOrUpdater;
                        String statusText = (String) statusOrScope;
                        String deviceName = (String) nameOrState;
                        String deviceInfo = (String) infoOrState;
                        o1.x0_2 currentProgress = progressState;
                        l1.o2_2.a(fullWidth, cardShape, surface, 0.0F, null,
                                w1.h_2.b(-1765388732, new SetupScreenContent(mutex, wifiClient, onBack, this.tintColor, statusText,
                                        deviceName, deviceInfo, ssidOrInput, resultOrInput, passwordOrState, visibleOrState,
                                        currentProgress, 0), composer), composer, 12583302, 120);
                    }
                    return unit;
                }
            default:
                {
                    // Reached for variant 2 and for any value other than 0 and 1; the casts below
                    // assume the first constructor's field types.
                    OtaUpdater updater = (OtaUpdater) backOrUpdater;
                    o1.p_2 composer = (o1.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        o1.k2_2 firstInput = ssidOrInput;
                        boolean firstBlank = StringsKt.isBlank((String) firstInput.getValue());
                        o1.k2_2 secondInput = resultOrInput;
                        // filled is true only when both inputs are non-blank: a first input of
                        // "user" with a second of "" gives false.
                        boolean filled = !firstBlank && !StringsKt.isBlank((String) secondInput.getValue());
                        float cornerRadius = 8;
                        d1.d_2 buttonShape = d1.e_2.a(cornerRadius);
                        y0.j0 buttonDefaults = l1.l_2.a;
                        long contentColor = h2.s_2.c;
                        l1.k_2 buttonColors = l1.l_2.e(contentColor, h2.s_2.c(0.35F, contentColor), composer, 5);
                        float borderWidth = 1;
                        float borderAlpha;
                        // The border repeats the blank test used for filled: the factor is 0.8
                        // when both inputs are non-blank and 0.25 otherwise, and it is combined
                        // with tintColor through h2.s_2.c.
                        if (!StringsKt.isBlank((String) firstInput.getValue()) && !StringsKt.isBlank((String) secondInput.getValue())) {
                            borderAlpha = 0.8F;
                        } else {
                            borderAlpha = 0.25F;
                        }
                        a2.p_2 bordered = ue.a(modifier, borderWidth, h2.s_2.c(borderAlpha, this.tintColor), d1.e_2.a(cornerRadius));
                        composer.X(-539760557);
                        // All four dependency checks run because | does not short-circuit; the
                        // seven holders are forwarded to CloudLoginAction but play no part in
                        // deciding a rebuild.
                        boolean submitChanged = composer.h((CloudApiClient) lockOrApi) | composer.h((Context) clientOrContext)
                                | composer.h(updater) | composer.h((ub.w) statusOrScope);
                        CloudApiClient api = (CloudApiClient) lockOrApi;
                        Context context = (Context) clientOrContext;
                        o1.x0_2 sixthState = (o1.x0_2) nameOrState;
                        o1.x0_2 seventhState = (o1.x0_2) infoOrState;
                        ub.w scope = (ub.w) statusOrScope;
                        Object submitRemembered = composer.M();
                        if (submitChanged || submitRemembered == empty) {
                            submitRemembered = new CloudLoginAction(api, context, updater, ssidOrInput, resultOrInput, passwordOrState,
                                    visibleOrState, progressState, sixthState, seventhState, scope);
                            composer.g0(submitRemembered);
                        }
                        kb.a_2 onSubmit = (kb.a_2) submitRemembered;
                        composer.q(false);
                        l1.m1_2.f(onSubmit, bordered, filled, buttonShape, buttonColors, null,
                                w1.h_2.b(-1030845508, new SubmitButtonContent(0, progress), composer), composer, 805306368, 480);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variants 0 and 1; the caller picks variant, and the Object fields take the mutex,
     * client, back action and three strings that those branches cast back. Case 1 calls this
     * constructor with variant 0 for its nested content.
     */
    public SetupScreenContent(zb.d_2 mutex, WifiProvisionClient wifiClient, kb.a_2 onBack, long tintColor, String statusText,
            String deviceName, String deviceInfo, o1.x0_2 ssidState, o1.x0_2 resultState, o1.x0_2 passwordState,
            o1.x0_2 visibleState, o1.x0_2 progress, int variant) {
        this.variant = variant;
        lockOrApi = mutex;
        clientOrContext = wifiClient;
        backOrUpdater = onBack;
        this.tintColor = tintColor;
        statusOrScope = statusText;
        nameOrState = deviceName;
        infoOrState = deviceInfo;
        ssidOrInput = ssidState;
        resultOrInput = resultState;
        passwordOrState = passwordState;
        visibleOrState = visibleState;
        progressState = progress;
    }
}
