package app.projection;

import android.content.Context;

import app.arttext.ArtTextKt;
import app.device.DeviceTransport;
import kb.Function0;
import o1.MutableState;
import ub.CoroutineScope;
import xa.Unit;

/**
 * Click callback that runs a PickerAction through ArtTextKt.runDeviceAction. mode only
 * chooses the action code: 0 gives 4, 1 gives 5, and any other value gives 3.
 */
public final class LaunchTask implements Function0 {
    public final int mode;
    public final d.f_2 launcher;
    public final CoroutineScope scope;
    public final DeviceTransport device;
    public final Context context;
    public final MutableState state;

    public LaunchTask(d.f_2 launcher, CoroutineScope scope, DeviceTransport device, Context context, MutableState state, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.scope = scope;
        this.device = device;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        DeviceTransport deviceTransport = this.device;
        Context context = this.context;
        MutableState mutableState = this.state;
        d.f_2 launcher = this.launcher;
        // The branches differ only in the code passed to PickerAction. An unlisted mode
        // falls through to the default and uses code 3.
        switch (this.mode) {
            case 0:
                PickerAction action = new PickerAction(launcher, 4);
                ArtTextKt.runDeviceAction(context, action, mutableState, deviceTransport, coroutineScope);
                return Unit.INSTANCE;
            case 1:
                PickerAction action2 = new PickerAction(launcher, 5);
                ArtTextKt.runDeviceAction(context, action2, mutableState, deviceTransport, coroutineScope);
                return Unit.INSTANCE;
            default:
                PickerAction action3 = new PickerAction(launcher, 3);
                ArtTextKt.runDeviceAction(context, action3, mutableState, deviceTransport, coroutineScope);
                return Unit.INSTANCE;
        }
    }
}
