/*
 * Draws the upload step in two layers chosen by branch. Any branch other than 0 draws a rounded,
 * bordered card whose content is a new UploadPanel built from the same fields with branch 0.
 * Branch 0 draws the inner column: a title, a video preview from the player, and a progress line
 * and bar shown only while uploading is true. Below them is a row of cancel and stop buttons whose
 * enabled argument is false during an upload. uploading and progress are read on every pass, and
 * the cancel and stop actions share the onCancel and onStop holders.
 */
package app.projection;

import app.device.DeviceTransport;
import app.theme.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.arttext.nf;
import app.arttext.ue;

public final class UploadPanel implements Function2 {
    /**
     * 0 draws the inner column; every other value draws the card and nests a branch-0 instance
     * inside it.
     */
    public final int branch;
    public final i5.n_2 player;
    public final o1.x0_2 uploading;
    public final o1.x0_2 progress;
    public final ub.w scope;
    public final DeviceTransport repository;
    public final o1.x0_2 onCancel;
    public final o1.x0_2 onStop;
    public final o1.x0_2 recording;

    public UploadPanel(
            i5.n_2 player,
            o1.x0_2 uploading,
            o1.x0_2 progress,
            ub.w scope,
            DeviceTransport repository,
            o1.x0_2 onCancel,
            o1.x0_2 onStop,
            o1.x0_2 recording,
            int branch
    ) {
        this.branch = branch;
        this.player = player;
        this.uploading = uploading;
        this.progress = progress;
        this.scope = scope;
        this.repository = repository;
        this.onCancel = onCancel;
        this.onStop = onStop;
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        a2.m_2 companion = a2.m_2.a;

        switch (branch) {
            case 0: {
                o1.p_2 composer = (o1.p_2) obj;
                // When the low bits of the flags equal 2 (for example 6 & 3 = 2) and composer.D()
                // is true, the code skips to composer.R() and emits nothing.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Full width with padding 20. The column's group is set up below with the same
                    // steps used for every layout group in this method.
                    a2.p_2 padded = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 20);
                    y0.w columnPolicy = y0.u_2.a(y0.j_2.c, a2.b_2.F, composer, 0);
                    int hash = composer.P;
                    o1.i1_2 localMap = composer.m();
                    a2.p_2 composedModifier = a2.a_2.c(padded, composer);

                    y2.j_2.D.getClass();
                    y2.n_2 constructor = y2.i.b;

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

                    y2.h_2 setCompositeHash = y2.i.f;
                    // The hash setter runs only while composer.O is true or when the stored value
                    // differs, so an unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
                        q2.a_2.q(hash, composer, hash, setCompositeHash);
                    }

                    y2.h_2 setModifier = y2.i.c;
                    o1.d_2.U(composedModifier, setModifier, composer);

                    long titleSize = nf.b(16);
                    long titleColor = h2.s_2.c;
                    l1.h3_2.b("合成预览", null, titleColor, titleSize, m3.l_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);

                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 12), composer);
                    composer.X(-1048857639);

                    i5.n_2 playerRef = this.player;
                    boolean playerChanged = composer.h(playerRef);
                    Object onCreate = composer.M();

                    // The ClickHandler given to the preview is rebuilt only when the player
                    // changes or the slot holds o1.l_2.a. Otherwise the stored handler, built for
                    // the current player, is reused.
                    if (playerChanged || onCreate == o1.l_2.a) {
                        onCreate = new ClickHandler(playerRef, 1);
                        composer.g0(onCreate);
                    }

                    Function1 playerFactory = (Function1) onCreate;
                    composer.q(false);

                    // The full-width preview is sized with 3.3636363f, filled with h2.s_2.b and
                    // given an 8f rounded shape.
                    a2.p_2 previewModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 3.3636363f);
                    long bgColor = h2.s_2.b;
                    a2.p_2 clipped = androidx.compose.foundation.a_2.b(previewModifier, bgColor, d1.e_2.a(8f));

                    androidx.compose.ui.viewinterop.a_2.b(playerFactory, clipped, null, composer, 0);

                    y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 16f), composer);
                    // This group is opened and closed whether or not an upload is running, so the
                    // call sequence stays the same in both states.
                    composer.X(-1048835221);

                    o1.x0_2 uploadingState = this.uploading;
                    boolean isUploading = ((Boolean) uploadingState.getValue()).booleanValue();
                    o1.x0_2 progressState = this.progress;

                    if (isUploading) {
                        // The percent is progress times 100, cast to int, which truncates. 0.456
                        // gives 45.6 and shows 45; 0.999 shows 99 rather than 100.
                        String progressText = s.l_2.e("上传中 ", (int) (((Number) progressState.getValue()).floatValue() * 100), "%");
                        long accentColor = Colors.accent;
                        l1.h3_2.b(progressText, null, accentColor, nf.b(13), m3.l_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 6f), composer);
                        composer.X(-1048822945);

                        Object onProgress = composer.M();
                        // No key is compared, so the ResetStateAction is created once and keeps
                        // the first progress holder it saw. A later, different holder would not
                        // reach it.
                        if (onProgress == o1.l_2.a) {
                            onProgress = new ResetStateAction(15, progressState);
                            composer.g0(onProgress);
                        }

                        Function0 onProgressAction = (Function0) onProgress;
                        composer.q(false);

                        a2.p_2 progressBarModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 6f);
                        // The bar is full width and 6 high, and is passed with a radius-3 d1.e_2.a
                        // shape to y8.u1_2.a.
                        a2.p_2 finalModifier = y8.u1_2.a(progressBarModifier, d1.e_2.a(3));

                        // The bar colors are the accent color and the title color at 0.1 alpha.
                        l1.i1_2.b(onProgressAction, finalModifier, accentColor, h2.s_2.c(0.1f, titleColor), 0, 0.0f, null, composer, 3078);
                        y0.c_2.b(androidx.compose.foundation.layout.c_2.e(companion, 16f), composer);
                    }

                    composer.q(false);

                    a2.p_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    // The buttons sit in a full-width row with 8 spacing, set up as a third group.
                    y0.o0_2 rowPolicy = y0.n0_2.a(new y0.g_2(8f), a2.b_2.B, composer, 6);
                    int buttonHash = composer.P;
                    o1.i1_2 buttonLocalMap = composer.m();
                    a2.p_2 buttonComposedModifier = a2.a_2.c(buttonRowModifier, composer);

                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }

                    o1.d_2.U(rowPolicy, setMeasurePolicy, composer);
                    o1.d_2.U(buttonLocalMap, setLocalMap, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), buttonHash)) {
                        q2.a_2.q(buttonHash, composer, buttonHash, setCompositeHash);
                    }
                    o1.d_2.U(buttonComposedModifier, setModifier, composer);

                    // Cancel receives false as its enabled argument while uploading is true.
                    // uploading is read again here rather than reusing isUploading.
                    boolean cancelEnabled = !((Boolean) uploadingState.getValue()).booleanValue();
                    a2.p_2 cancelModifier = androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), 48f);
                    d1.d_2 cancelShape = d1.e_2.a(16f);

                    y0.j0 buttonDefaults = l1.l_2.a;
                    l1.k_2 buttonColors = l1.l_2.a(h2.s_2.c(0.08f, titleColor), 0L, 0L, 0L, composer, 14);
                    composer.X(2075196472);

                    Object onCancelObj = composer.M();
                    o1.x0_2 onCancelState = this.onCancel;
                    o1.x0_2 onStopState = this.onStop;

                    // Like the progress action, the cancel action is created only once and keeps
                    // the onCancel and onStop holders from the first pass.
                    if (onCancelObj == o1.l_2.a) {
                        onCancelObj = new ResetStateAction2(onCancelState, onStopState, 7);
                        composer.g0(onCancelObj);
                    }

                    Function0 onCancelAction = (Function0) onCancelObj;
                    composer.q(false);

                    l1.m1_2.b(onCancelAction, cancelModifier, cancelEnabled, cancelShape, buttonColors, null, null, null, ComposableSingletons.cancelContent, composer, 805306374, 480);

                    // Stop gets a 1-wide border in the accent color at 0.3 alpha, with the same
                    // 16f radius as its shape. Both buttons are 48 high.
                    a2.p_2 stopModifier = ue.a(
                            androidx.compose.foundation.layout.c_2.e(y0.p0_2.a(), 48f),
                            1, h2.s_2.c(0.3f, Colors.accent), d1.e_2.a(16f));

                    d1.d_2 stopShape = d1.e_2.a(16f);
                    boolean stopEnabled = !((Boolean) uploadingState.getValue()).booleanValue();

                    l1.k_2 stopColors = l1.l_2.a(h2.s_2.c(0.12f, titleColor), 0L, 0L, 0L, composer, 14);

                    composer.X(2075219763);

                    ub.w uploadScope = this.scope;
                    boolean scopeChanged = composer.h(uploadScope);
                    DeviceTransport uploadRepository = this.repository;
                    // The single | calls composer.h for both scope and repository on every pass.
                    // The DispatchTask is rebuilt only when one of them changes; the five state
                    // holders it captures are not compared.
                    boolean repositoryChanged = scopeChanged | composer.h(uploadRepository);
                    Object onStopObj = composer.M();

                    if (repositoryChanged || onStopObj == o1.l_2.a) {
                        // DispatchTask receives recording, uploading, progress, onStop and
                        // onCancel in that order, while the cancel action takes onCancel first.
                        onStopObj = new DispatchTask(uploadScope, uploadRepository, this.recording, uploadingState, progressState, onStopState, onCancelState);
                        composer.g0(onStopObj);
                    }

                    Function0 onStopAction = (Function0) onStopObj;
                    composer.q(false);

                    l1.m1_2.b(onStopAction, stopModifier, stopEnabled, stopShape, stopColors, null, null, null, ComposableSingletons.stopContent, composer, 805306368, 480);

                    // The first q(true) closes the button row and the second closes the outer
                    // column.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }

            default: {
                o1.p_2 composer = (o1.p_2) obj;
                if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                    composer.R();
                } else {
                    float cornerRadius = 24f;
                    d1.d_2 shape = d1.e_2.a(cornerRadius);
                    // The backdrop is a fixed color value from h2.j0.d at 0.95 alpha.
                    long backdropColor = h2.s_2.c(0.95f, h2.j0.d(4279900698L));

                    // Full width, with padding 16 and 32 and a 1-wide border in h2.s_2.c at 0.1
                    // alpha, using the same 24 radius as the card shape.
                    a2.p_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 16, 32);
                    a2.p_2 backdropModifier = ue.a(cardModifier, 1, h2.s_2.c(0.1f, h2.s_2.c), d1.e_2.a(cornerRadius));

                    o1.x0_2 recordingState = this.recording;

                    // A new branch-0 UploadPanel is built on every pass from the same fields and
                    // handed to w1.h_2.b under key -104510140 as the card's content.
                    l1.o2_2.a(backdropModifier, shape, backdropColor, 0.0f, null,
                            w1.h_2.b(
                                    -104510140,
                                    new UploadPanel(this.player, this.uploading, this.progress, this.scope, this.repository, this.onCancel, this.onStop, recordingState, 0),
                                    composer),
                            composer, 12583296, 120);
                }
                return unit;
            }
        }
    }
}
