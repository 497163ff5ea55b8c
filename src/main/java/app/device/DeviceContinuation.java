package app.device;

import android.bluetooth.BluetoothDevice;

/**
 * Resume frame for SppClient.removeBondAndWait. manager is fixed, while owner and
 * device are mutable slots.
 */
public final class DeviceContinuation extends db.c_2 {
    public SppClient owner;
    public BluetoothDevice device;
    public Object input;
    public int state;
    public final SppClient manager;

    @Override
    public final Object p(Object input) {
        this.input = input;
        // Sets the sign bit and keeps the low bits before re-entering.
        this.state |= Integer.MIN_VALUE;
        return manager.removeBondAndWait(null, this);
    }

    public DeviceContinuation(SppClient o, db.c_2 continuation) {
        super(continuation);

        this.manager = o;
    }
}
