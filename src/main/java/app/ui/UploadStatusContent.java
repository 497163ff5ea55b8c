/*
 * Renders an upload dialog in one of two forms, chosen by variant: 0 draws the dialog body itself,
 * and any other value draws a rounded card whose content is a fresh UploadStatusContent built from
 * the same fields with variant 0. The body shows either a progress view, when uploading or
 * converting is set, or a file-name editor otherwise. The progress view draws a gradient bar, byte
 * or hint text, a percentage, and while uploading a speed and time-left row, followed by optional
 * cancel and retry buttons. The editor shows a text field bound to fileNameState and errorState, a
 * hint or error line, and two buttons whose confirm action goes through onNameChange.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import app.projection.BackgroundTask;
import app.projection.ScanFormHandler;
import app.projection.StatusOverlay;
import app.theme.AppColors;
import app.arttext.de;
import app.arttext.nf;
import app.arttext.ue;

// ============================================================================
// 上传对话框：正在上传 / 正在转换 / 设置文件名
// ============================================================================
public final class UploadStatusContent implements kb.e_2 {
    // 0：对话框内容；其他：外层卡片
    public final int variant;
    /**
     * Checked before uploading, so when both flags are set the converting title and hint win and
     * the speed row is hidden.
     */
    public final boolean converting;
    /**
     * Either this or converting selects the progress view; when both are false the name editor is
     * shown instead.
     */
    public final boolean uploading;
    public final String fileName;
    public final boolean canConvertToRaw;
    /**
     * Its value is read as a String both for the progress label and as the current text of the
     * name field.
     */
    public final o1.x0_2 fileNameState;
    /**
     * Used as a fraction: passed with bounds 0 and 1 for the bar fill width, and multiplied by 100
     * for the percentage text.
     */
    public final float progress;
    /**
     * Together with totalBytes this feeds the byte counter and the time-left estimate; the
     * estimate needs totalBytes greater than doneBytes.
     */
    public final long doneBytes;
    public final long totalBytes;
    /**
     * Treated as KB per second by the formatting below; values at or below zero make the time-left
     * text show the placeholder.
     */
    public final float speed;
    /**
     * May be null, in which case no cancel button is emitted in the progress view.
     */
    public final kb.a_2 onCancel;
    public final kb.a_2 onRetry;
    /**
     * The retry button needs both this flag and a non-null onRetry.
     */
    public final boolean showRetry;
    /**
     * A null value means no error; a non-null String turns the field into its error look and is
     * shown under it.
     */
    public final o1.x0_2 errorState;
    /**
     * Unlike onCancel this is passed to the button without a null check, so the name editor
     * expects it to be set.
     */
    public final kb.a_2 onPrimary;
    /**
     * Controls both the confirm button's enabled flag and the strength of its accent border.
     */
    public final boolean primaryEnabled;
    /**
     * Forwarded unchanged into the nested variant-0 content by the card branch, and wrapped with
     * fileName and fileNameState into the confirm action.
     */
    public final kb.c_2 onNameChange;

    /**
     * Parameters are positional and variant comes last; the card branch relies on this order when
     * it rebuilds the content with 0.
     */
    public UploadStatusContent(boolean z, boolean z2, String str2, boolean z3, o1.x0_2 mutableState, float f2, long j2, long j3, float f3, kb.a_2 onCancel, kb.a_2 onRetry, boolean z4, o1.x0_2 mutableState2, kb.a_2 onPrimary, boolean z5, kb.c_2 function1, int variant) {
        this.variant = variant;
        this.converting = z;
        this.uploading = z2;
        this.fileName = str2;
        this.canConvertToRaw = z3;
        this.fileNameState = mutableState;
        this.progress = f2;
        this.doneBytes = j2;
        this.totalBytes = j3;
        this.speed = f3;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.showRetry = z4;
        this.errorState = mutableState2;
        this.onPrimary = onPrimary;
        this.primaryEnabled = z5;
        this.onNameChange = function1;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        xa.m_2 unit = xa.m_2.a;
        switch (this.variant) {
            case 0: {
                o1.p_2 composer = (o1.p_2) obj;
                a2.f_2 centerVertically = a2.b_2.B;
                // When the low two bits of the second argument equal 2 and composer.D() returns
                // true, nothing is emitted and only composer.R() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    a2.m_2 companion = a2.m_2.a;
                    // The column fills the full width and gets 24 as its padding value before its
                    // measure policy is built.
                    a2.p_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 24);
                    y0.w columnPolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
                    int columnHash = composer.P;
                    o1.i1_2 columnLocals = composer.m();
                    a2.p_2 columnMaterialized = a2.a_2.c(columnModifier, composer);
                    y2.j_2.D.getClass();
                    y2.n_2 nodeFactory = y2.i.b;
                    // Each container below repeats this sequence: choose composer.l with the node
                    // factory or composer.j0 depending on composer.O, then apply policy, locals,
                    // hash and modifier in that order.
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
                    // The hash setter only runs when composer.O is true or the stored value
                    // differs from this container's hash, so an unchanged hash is not written
                    // again.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(columnHash))) {
                        q2.a_2.q(columnHash, composer, columnHash, setHash);
                    }
                    y2.h_2 setModifier = y2.i.c;
                    o1.d_2.U(columnMaterialized, setModifier, composer);
                    boolean isConverting = this.converting;
                    boolean isUploading = this.uploading;
                    // Example: converting true gives the RAW conversion title even if uploading is
                    // also true; both false gives the third title used by the editor.
                    String title = isConverting ? "正在转换为 RAW..." : isUploading ? "正在上传..." : "\u8bbe\u7f6e\u6587\u4ef6\u540d";
                    long titleSize = nf.b(18);
                    m3.l_2 titleWeight = m3.l_2.u;
                    l1.h3_2.b(title, null, AppColors.textPrimary, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 4), composer);
                    // A short decorative bar, 60 wide and 3 high, painted with the same three-stop
                    // gradient that later fills the progress track.
                    a2.p_2 barWidth = androidx.compose.foundation.layout.c_2.n(companion, 60);
                    a2.p_2 barModifier = androidx.compose.foundation.layout.c_2.e(barWidth, 3);
                    long gradientStart = AppColors.gradientStart;
                    long accent = AppColors.accent;
                    long gradientEnd = AppColors.gradientEnd;
                    y0.p_2.a(androidx.compose.foundation.a_2.a(barModifier, x8.u_2.x(ya.m_2.e(new h2.s_2[]{new h2.s_2(gradientStart), new h2.s_2(accent), new h2.s_2(gradientEnd)})), d1.e_2.a(2), 4), composer, 0);
                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 16), composer);
                    String name = this.fileName;
                    o1.x0_2 nameState = this.fileNameState;
                    // Progress view; the else branch at the bottom builds the name editor.
                    if (isUploading || isConverting) {
                        composer.X(1126062503);
                        String nameLabel = a1.m_2.f((String) nameState.getValue(), name);
                        long nameSize = nf.b(14);
                        long white = h2.s_2.c;
                        l1.h3_2.b(nameLabel, null, white, nameSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 12), composer);
                        // The track spans the full width, is 6 high, and uses white at 0.1 alpha
                        // with a corner value of 3.
                        a2.p_2 trackModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 6), h2.s_2.c(0.1f, white), d1.e_2.a(3.0f));
                        w2.f0_2 boxPolicy = y0.p_2.e(a2.b_2.a, false);
                        int boxHash = composer.P;
                        o1.i1_2 boxLocals = composer.m();
                        a2.p_2 boxMaterialized = a2.a_2.c(trackModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(boxPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(boxLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(boxHash))) {
                            q2.a_2.q(boxHash, composer, boxHash, setHash);
                        }
                        o1.d_2.U(boxMaterialized, setModifier, composer);
                        float progressValue = this.progress;
                        // The fill width is the progress value run through de.b with bounds 0 and
                        // 1, so the bar's width follows progress inside the track.
                        a2.p_2 fillModifier = androidx.compose.foundation.layout.c_2.c(companion, de.b(progressValue, 0.0f, 1.0f)).d(androidx.compose.foundation.layout.c_2.b);
                        y0.p_2.a(androidx.compose.foundation.a_2.a(fillModifier, x8.u_2.x(ya.m_2.e(new h2.s_2[]{new h2.s_2(gradientStart), new h2.s_2(accent), new h2.s_2(gradientEnd)})), d1.e_2.a(3.0f), 4), composer, 0);
                        composer.q(true);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 8), composer);
                        a2.p_2 statsModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                        y0.e_2 statsArrangement = y0.j_2.f;
                        y0.o0_2 statsPolicy = y0.n0_2.a(statsArrangement, centerVertically, composer, 6);
                        int statsHash = composer.P;
                        o1.i1_2 statsLocals = composer.m();
                        a2.p_2 statsMaterialized = a2.a_2.c(statsModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(statsPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(statsLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(statsHash))) {
                            q2.a_2.q(statsHash, composer, statsHash, setHash);
                        }
                        o1.d_2.U(statsMaterialized, setModifier, composer);
                        long done = this.doneBytes;
                        long total = this.totalBytes;
                        // While converting, byte counts are replaced by a fixed hint line; while
                        // uploading, done and total bytes are formatted side by side.
                        if (isConverting) {
                            composer.X(-63967443);
                            long hintSize = nf.b(12);
                            l1.h3_2.b("025 \u4ec5\u652f\u6301 RAW \u64ad\u653e", null, h2.s_2.c(0.7f, white), hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                            composer.q(false);
                        } else {
                            composer.X(-63825029);
                            l1.h3_2.b(DeviceDialogs.formatByteSize(done) + " / " + DeviceDialogs.formatByteSize(total), null, h2.s_2.c(0.7f, white), nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                            composer.q(false);
                        }
                        // The percentage truncates rather than rounds: a progress of 0.456 gives
                        // 45.6, cast to 45, shown as 45%.
                        l1.h3_2.b(((int) (100 * progressValue)) + "%", null, white, nf.b(12), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                        composer.q(true);
                        composer.X(-1903287268);
                        // The speed and time-left row exists only while uploading, never during
                        // conversion.
                        if (!isConverting) {
                            y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 4), composer);
                            a2.p_2 speedRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                            y0.o0_2 speedRowPolicy = y0.n0_2.a(statsArrangement, centerVertically, composer, 6);
                            int speedRowHash = composer.P;
                            o1.i1_2 speedRowLocals = composer.m();
                            a2.p_2 speedRowMaterialized = a2.a_2.c(speedRowModifier, composer);
                            composer.a0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            o1.d_2.U(speedRowPolicy, setMeasurePolicy, composer);
                            o1.d_2.U(speedRowLocals, setLocals, composer);
                            if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(speedRowHash))) {
                                q2.a_2.q(speedRowHash, composer, speedRowHash, setHash);
                            }
                            o1.d_2.U(speedRowMaterialized, setModifier, composer);
                            float kbPerSecond = this.speed;
                            // Example: 512.0 shows as 512.0 KB/s, while 2048.0 is divided by 1024
                            // and shows as 2.00 MB/s; String.format uses the default locale, so
                            // the decimal mark can vary.
                            String speedText = kbPerSecond < 1024.0f ? String.format("%.1f KB/s", Arrays.copyOf(new Object[]{Float.valueOf(kbPerSecond)}, 1)) : String.format("%.2f MB/s", Arrays.copyOf(new Object[]{Float.valueOf(kbPerSecond / 1024.0f)}, 1));
                            long speedSize = nf.b(12);
                            l1.h3_2.b(speedText, null, h2.s_2.c(0.7f, white), speedSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                            // 按当前速度估算剩余时间
                            String remaining;
                            // The estimate needs a positive speed and bytes still to send; a NaN
                            // speed also fails the first test and falls to the placeholder.
                            if (kbPerSecond > 0.0f && total > done) {
                                // The byte difference is computed as a long, then converted to KB
                                // as a float so it can be divided by the KB/s speed.
                                float remainingKb = (total - done) / 1024.0f;
                                float seconds = remainingKb / kbPerSecond;
                                // Example: 10,485,760 bytes left at 100 KB/s gives 10240 KB and
                                // 102.4 seconds, shown as 1 and 42 in minute and second parts;
                                // under 60 seconds only whole seconds appear, and from 3600 up
                                // hours and minutes.
                                remaining = seconds < 60.0f ? ((int) seconds) + "\u79d2" : seconds < 3600.0f ? ((int) (seconds / 60)) + "\u5206" + ((int) (seconds % 60)) + "\u79d2" : ((int) (seconds / 3600)) + "\u65f6" + ((int) ((seconds % 3600) / 60)) + "\u5206";
                            } else {
                                // Shown when no rate is known yet or the transfer has already
                                // reached its total.
                                remaining = "计算中...";
                            }
                            l1.h3_2.b(a1.m_2.t("\u5269\u4f59 ", remaining), null, h2.s_2.c(0.7f, white), nf.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                            composer.q(true);
                        }
                        composer.q(false);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 16), composer);
                        a2.p_2 buttonsModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                        y0.o0_2 buttonsPolicy = y0.n0_2.a(new y0.g_2(8), centerVertically, composer, 6);
                        int buttonsHash = composer.P;
                        o1.i1_2 buttonsLocals = composer.m();
                        a2.p_2 buttonsMaterialized = a2.a_2.c(buttonsModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(buttonsPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(buttonsLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(buttonsHash))) {
                            q2.a_2.q(buttonsHash, composer, buttonsHash, setHash);
                        }
                        o1.d_2.U(buttonsMaterialized, setModifier, composer);
                        composer.X(-1110396091);
                        kb.a_2 cancelAction = this.onCancel;
                        // Both buttons take an equal weighted share of the row width and height
                        // 50, so with one button hidden the other spans the row.
                        if (cancelAction != null) {
                            a2.p_2 cancelModifier = androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), 50);
                            d1.d_2 cancelShape = d1.e_2.a(16.0f);
                            y0.j0 buttonDefaults = l1.l_2.a;
                            l1.m1_2.b(cancelAction, cancelModifier, false, cancelShape, l1.l_2.a(h2.s_2.c(0.08f, white), 0L, 0L, 0L, composer, 14), null, null, null, PreviewComposables0.cancelButtonContent, composer, 805306368, 484);
                        }
                        composer.q(false);
                        composer.X(-1110377531);
                        kb.a_2 retryAction = this.onRetry;
                        // Retry gets an accent border at 0.3 alpha and a slightly brighter fill
                        // than cancel.
                        if (retryAction != null && this.showRetry) {
                            a2.p_2 retryModifier = ue.a(androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), 50), 1, h2.s_2.c(0.3f, accent), d1.e_2.a(16.0f));
                            d1.d_2 retryShape = d1.e_2.a(16.0f);
                            y0.j0 buttonDefaults = l1.l_2.a;
                            l1.m1_2.b(retryAction, retryModifier, false, retryShape, l1.l_2.a(h2.s_2.c(0.12f, white), 0L, 0L, 0L, composer, 14), null, null, null, PreviewComposables0.retryButtonContent, composer, 805306368, 484);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // Name editor, shown when neither uploading nor converting.
                        composer.X(1129849680);
                        String currentName = (String) nameState.getValue();
                        o1.x0_2 errorState = this.errorState;
                        // The error flag is recomputed from errorState on each pass, as are the
                        // highlight and outline colors below.
                        boolean hasError = ((String) errorState.getValue()) != null;
                        long fieldTextSize = nf.b(14);
                        long white = h2.s_2.c;
                        h3.i0_2 fieldTextStyle = new h3.i0_2(white, fieldTextSize, null, 0L, 0, 0L, 16777212);
                        l1.p0_2 textFieldDefaults = l1.p0_2.a;
                        // With an error both the highlight and outline switch to h2.s_2.d, the
                        // outline at 0.6 alpha; without one they use white and white at 0.15
                        // alpha.
                        long highlight = ((String) errorState.getValue()) != null ? h2.s_2.d : white;
                        long outline = ((String) errorState.getValue()) != null ? h2.s_2.c(0.6f, h2.s_2.d) : h2.s_2.c(0.15f, white);
                        long errorColor = h2.s_2.d;
                        l1.s2_2 fieldColors = l1.p0_2.c(0L, 0L, 0L, white, 0L, highlight, outline, errorColor, white, 0L, 0L, composer, 2139072255);
                        a2.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                        composer.X(-1903216187);
                        // The change handler is stored in the composer slot and built only when
                        // the slot still holds the sentinel kept in empty, so later passes reuse
                        // the same ScanFormHandler instance.
                        Object nameChangeHandler = composer.M();
                        Object empty = o1.l_2.a;
                        if (nameChangeHandler == empty) {
                            nameChangeHandler = new ScanFormHandler(nameState, errorState, 3);
                            composer.g0(nameChangeHandler);
                        }
                        kb.c_2 onValueChange = (kb.c_2) nameChangeHandler;
                        composer.q(false);
                        // The field shows the current state value, not fileName; fileName is
                        // passed separately into the StatusOverlay content.
                        l1.w0.a(currentName, onValueChange, fieldModifier, false, false, fieldTextStyle, PreviewComposables0.fileNameLabel, null, null, null, w1.h_2.b(319631282, new StatusOverlay(name, 1), composer), null, hasError, null, null, null, true, 0, 0, null, fieldColors, composer, 1573296, 12582960, 4052888);
                        // The error text is read from state again here, and checkNotNull guards
                        // the cast String after the null test.
                        if (((String) errorState.getValue()) != null) {
                            composer.X(1131031214);
                            String errorText = (String) errorState.getValue();
                            Intrinsics.checkNotNull(errorText);
                            long errorSize = nf.b(11);
                            long errorTextColor = h2.s_2.c(0.8f, errorColor);
                            l1.h3_2.b(errorText, androidx.compose.foundation.layout.a_2.k(companion, 0.0f, 4, 0.0f, 0.0f, 13), errorTextColor, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                            composer.q(false);
                        } else {
                            composer.X(1131211820);
                            // With canConvertToRaw the longer hint is shown; otherwise only the
                            // list of supported extensions.
                            l1.h3_2.b(this.canConvertToRaw ? "\u652f\u6301 .jpg .png .gif .mp4 .raw\uff0c\u5c06\u8f6c\u6362\u4e3a RAW \u540e\u4e0a\u4f20" : "\u652f\u6301 .jpg .png .gif .mp4 .raw", androidx.compose.foundation.layout.a_2.k(companion, 0.0f, 4, 0.0f, 0.0f, 13), h2.s_2.c(0.7f, white), nf.b(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
                            composer.q(false);
                        }
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 20), composer);
                        a2.p_2 actionsModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                        y0.o0_2 actionsPolicy = y0.n0_2.a(new y0.g_2(8), centerVertically, composer, 6);
                        int actionsHash = composer.P;
                        o1.i1_2 actionsLocals = composer.m();
                        a2.p_2 actionsMaterialized = a2.a_2.c(actionsModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o1.d_2.U(actionsPolicy, setMeasurePolicy, composer);
                        o1.d_2.U(actionsLocals, setLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(actionsHash))) {
                            q2.a_2.q(actionsHash, composer, actionsHash, setHash);
                        }
                        o1.d_2.U(actionsMaterialized, setModifier, composer);
                        a2.p_2 primaryModifier = androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), 50);
                        d1.d_2 primaryShape = d1.e_2.a(16.0f);
                        y0.j0 buttonDefaults = l1.l_2.a;
                        l1.k_2 primaryColors = l1.l_2.a(h2.s_2.c(0.08f, white), 0L, 0L, 0L, composer, 14);
                        // The primary button is emitted on every pass of this branch, regardless
                        // of primaryEnabled.
                        l1.m1_2.b(this.onPrimary, primaryModifier, false, primaryShape, primaryColors, null, null, null, PreviewComposables0.primaryButtonContent, composer, 805306368, 484);
                        boolean confirmEnabled = this.primaryEnabled;
                        // A disabled confirm button keeps its border but drops the accent alpha
                        // from 0.3 to 0.1.
                        a2.p_2 confirmModifier = ue.a(androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), 50), 1, h2.s_2.c(confirmEnabled ? 0.3f : 0.1f, accent), d1.e_2.a(16.0f));
                        d1.d_2 confirmShape = d1.e_2.a(16.0f);
                        l1.k_2 confirmColors = l1.l_2.a(h2.s_2.c(0.12f, white), 0L, h2.s_2.c(0.04f, white), 0L, composer, 10);
                        composer.X(-1110272272);
                        kb.c_2 submit = this.onNameChange;
                        // The bitwise OR evaluates composer.f for both submit and name every pass;
                        // the cached action is rebuilt when either reports a change or the slot is
                        // still empty.
                        boolean changed = composer.f(submit) | composer.f(name);
                        Object confirmAction = composer.M();
                        if (changed || confirmAction == empty) {
                            confirmAction = new BackgroundTask(submit, name, nameState, 2);
                            composer.g0(confirmAction);
                        }
                        kb.a_2 onConfirm = (kb.a_2) confirmAction;
                        composer.q(false);
                        // The button content gets the same enabled flag so its label can match the
                        // button state.
                        l1.m1_2.b(onConfirm, confirmModifier, confirmEnabled, confirmShape, confirmColors, null, null, null, w1.h_2.b(-907273355, new ButtonContent(confirmEnabled, 0), composer), composer, 805306368, 480);
                        composer.q(true);
                        composer.q(false);
                    }
                    composer.q(true);
                }
                return unit;
            }
            default: {
                // Card wrapper: it applies the same skip check, then draws a bordered card around
                // a variant-0 copy of this content.
                o1.p_2 composer = (o1.p_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The value 24 serves as the corner radius of the shape and border and as the
                    // padding argument of the card modifier.
                    float cardRadius = 24;
                    d1.d_2 cardShape = d1.e_2.a(cardRadius);
                    // The card fill is a fixed color constant at 0.92 alpha, bordered by white at
                    // 0.1 alpha with width 1.
                    long cardColor = h2.s_2.c(0.92f, h2.j0.d(4279900698L));
                    a2.p_2 cardModifier = ue.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(a2.m_2.a, 1.0f), cardRadius, 0.0f, 2), 1, h2.s_2.c(0.1f, h2.s_2.c), d1.e_2.a(cardRadius));
                    kb.c_2 submit = this.onNameChange;
                    // Every field is copied into the nested instance, so the card and its body
                    // always show the same state; only variant differs.
                    l1.o2_2.a(cardModifier, cardShape, cardColor, 0.0f, null, w1.h_2.b(-1579734896, new UploadStatusContent(this.converting, this.uploading, this.fileName, this.canConvertToRaw, this.fileNameState, this.progress, this.doneBytes, this.totalBytes, this.speed, this.onCancel, this.onRetry, this.showRetry, this.errorState, this.onPrimary, this.primaryEnabled, submit, 0), composer), composer, 12583296, 120);
                }
                return unit;
            }
        }
    }
}
