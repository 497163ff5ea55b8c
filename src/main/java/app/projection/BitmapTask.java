/*
 * Zero-argument callback with two modes, each fixed by its constructor. Mode 0 builds a
 * ResetAction with code 2 over four states and an o1.a1_2, then runs it through
 * ArtTextKt.runDeviceAction. Mode 1 starts a BitmapProcessTask for a bitmap and a string. payload
 * and extra are untyped so each mode can keep its own objects there: an o1.a1_2 and a
 * DeviceTransport in mode 0, a Bitmap and a String in mode 1. The same state fields hold different
 * states in each mode, so their meaning follows the constructor that filled them.
 */
package app.projection;

import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Bitmap;

import app.arttext.ArtTextKt;
import app.device.DeviceTransport;
import kb.Function0;
import o1.MutableState;
import ub.CoroutineScope;
import xa.Unit;

import java.util.List;

public final class BitmapTask implements Function0 {
    public final int mode;
    public final Object payload;
    public final Object extra;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState sixthState;

    public BitmapTask(MutableState firstState, MutableState secondState, o1.a1_2 animatedValue, MutableState thirdState, MutableState fourthState, MutableState fifthState, CoroutineScope scope, DeviceTransport deviceTransport, Context context, MutableState sixthState) {
        this.mode = 0;
        this.firstState = firstState;
        this.secondState = secondState;
        // In mode 0, payload holds the o1.a1_2 and extra the DeviceTransport, matching the casts
        // in the mode 0 branch.
        this.payload = animatedValue;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.scope = scope;
        this.extra = deviceTransport;
        this.context = context;
        this.sixthState = sixthState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DeviceTransport deviceTransport = (DeviceTransport) this.extra;
                ResetAction resetAction = new ResetAction(this.firstState, this.secondState, (o1.a1_2) this.payload, this.thirdState, this.fourthState, 2);
                ArtTextKt.getIntValueState(this.fifthState);
                ArtTextKt.runDeviceAction(this.context, resetAction, this.sixthState, deviceTransport, this.scope);
                return Unit.INSTANCE;
            default:
                Bitmap bitmap = (Bitmap) this.payload;
                String str = (String) this.extra;
                // Processing starts only when neither firstState nor secondState is blank
                // (StringsKt.isBlank). Otherwise the call does nothing and thirdState is left unchanged.
                if (!StringsKt.isBlank((String) this.firstState.getValue())) {
                    if (!StringsKt.isBlank((String) this.secondState.getValue())) {
                        // thirdState is set to TRUE before the task is built, and the same state
                        // object is handed into BitmapProcessTask.
                        this.thirdState.setValue(Boolean.TRUE);
                        // The list comes from fourthState's value at the time of the click, passed
                        // through ya.l_2.A; the task receives this list, not the state.
                        List list = ya.l_2.A((Iterable) this.fourthState.getValue());
                        bc.d_2 dispatcher = ub.e0_2.b;
                        BitmapProcessTask task = new BitmapProcessTask(str, list, bitmap, this.fifthState, this.firstState, this.secondState, this.context, this.thirdState, this.sixthState, null);
                        // Unlike the other launches here, this call passes the dispatcher
                        // ub.e0_2.b and 2 as its last argument.
                        ub.y_2.q(this.scope, dispatcher, task, 2);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode 1: payload holds the Bitmap and extra the String, matching the casts in the
     * default branch.
     */
    public BitmapTask(Context context, Bitmap bitmap, String str, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, CoroutineScope scope) {
        this.mode = 1;
        this.payload = bitmap;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.extra = str;
        this.fifthState = fifthState;
        this.context = context;
        this.sixthState = sixthState;
    }
}
