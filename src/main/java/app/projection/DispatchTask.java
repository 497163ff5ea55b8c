/*
 * Click callback whose invoke returns Unit after running the branch for its mode. target,
 * firstArg, secondArg and thirdArg are untyped and reused. target is a CoroutineScope in modes 0
 * to 2 and a Function6 in mode 3. The arg fields carry a BleClient, Context and CloudApiClient in
 * mode 0, a DeviceTransport and two more states in mode 1, a launcher, Context and DeviceTransport
 * in mode 2, and three more states in mode 3. The casts in invoke are valid only for the fields
 * that the matching constructor filled.
 */
package app.projection;

import android.content.Context;

import app.arttext.ArtTextKt;
import app.device.BleClient;
import app.device.CloudApiClient;
import app.device.DeviceTransport;
import app.ui.ExportParams;
import app.ui.ImageParams;
import app.ui.ScaleParams;
import app.ui.SizeParams;
import app.ui.TextLayout;
import kb.Function0;
import kb.Function6;
import o1.MutableState;
import ub.CoroutineScope;
import xa.Unit;

/**
 * One Function0 for four callbacks. mode is fixed by the constructor used: 0 launches
 * CloudSyncTask, 1 launches ProjectionCoroutine, 2 runs a PickerAction with code 2, and 3
 * forwards six state values to a Function6. Each constructor stores its arguments in the generic
 * fields that its branch casts back.
 */
public final class DispatchTask implements Function0 {
    public final int mode;
    public final Object target;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchTask(CoroutineScope scope, BleClient bleClient, Context context, CloudApiClient cloudApiClient, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.mode = 0;
        this.target = scope;
        this.firstArg = bleClient;
        this.secondArg = context;
        this.thirdArg = cloudApiClient;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                // The same scope goes both to ub.y_2.q and into CloudSyncTask itself, together
                // with the three states.
                ub.y_2.q(coroutineScope, null, new CloudSyncTask((BleClient) this.firstArg, (Context) this.secondArg, (CloudApiClient) this.thirdArg, this.firstState, this.secondState, this.thirdState, coroutineScope, null), 3);
                unit = Unit.INSTANCE;
                break;
            case 1:
                unit = Unit.INSTANCE;
                DeviceTransport transport = (DeviceTransport) this.firstArg;
                // Each time the lambda runs, it builds a new ProjectionCoroutine from the
                // transport's own context and the transport. It then passes the three state
                // fields, then secondArg and thirdArg, and the continuation to uploadAndProject.
                ub.y_2.q((CoroutineScope) this.target, null, (scope, continuation) -> new ProjectionCoroutine(transport.getContext(), transport).uploadAndProject(this.firstState, this.secondState, this.thirdState, (MutableState) this.secondArg, (MutableState) this.thirdArg, (kotlin.coroutines.Continuation) continuation), 3);
                break;
            case 2:
                // The action runs only while firstState holds FALSE; when it holds TRUE, the call
                // does nothing. The state must hold a non-null Boolean for the unboxing to
                // succeed.
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    PickerAction action = new PickerAction((d.f_2) this.firstArg, 2);
                    ArtTextKt.getIntValueState(this.secondState);
                    ArtTextKt.runDeviceAction((Context) this.secondArg, action, this.thirdState, (DeviceTransport) this.thirdArg, (CoroutineScope) this.target);
                }
                unit = Unit.INSTANCE;
                break;
            default:
                ((Function6) this.target).invoke((String) this.firstState.getValue(), (ImageParams) this.secondState.getValue(), (ScaleParams) this.thirdState.getValue(), (TextLayout) ((MutableState) this.firstArg).getValue(), (SizeParams) ((MutableState) this.secondArg).getValue(), (ExportParams) ((MutableState) this.thirdArg).getValue());
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * For mode 2, the launcher goes to firstArg, the Context to secondArg and the DeviceTransport
     * to thirdArg, the order in which the mode 2 branch casts them.
     */
    public DispatchTask(MutableState firstState, d.f_2 launcher, MutableState secondState, CoroutineScope scope, DeviceTransport deviceTransport, Context context, MutableState thirdState) {
        this.mode = 2;
        this.firstState = firstState;
        this.firstArg = launcher;
        this.secondState = secondState;
        this.target = scope;
        this.thirdArg = deviceTransport;
        this.secondArg = context;
        this.thirdState = thirdState;
    }

    public DispatchTask(Function6 callback, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState) {
        this.mode = 3;
        this.target = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstArg = fourthState;
        this.secondArg = fifthState;
        this.thirdArg = sixthState;
    }

    /**
     * For mode 1, fourthState and fifthState go into secondArg and thirdArg and are passed last to
     * uploadAndProject.
     */
    public DispatchTask(CoroutineScope scope, DeviceTransport deviceTransport, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState) {
        this.mode = 1;
        this.target = scope;
        this.firstArg = deviceTransport;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.secondArg = fourthState;
        this.thirdArg = fifthState;
    }
}
