/*
 * Waits for bond-state broadcasts about one Bluetooth device and completes a pending result once:
 * TRUE when bonded and FALSE when the bond is gone. Completion is guarded by the shared flag done,
 * and the receiver unregisters itself from the SppClient's context, so it must have been
 * registered on that same context.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

public final class BondStateReceiver extends BroadcastReceiver {
    public final BluetoothDevice device;
    public final lb.p_2 done;
    public final SppClient owner;
    public final bb.k_2 result;

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // The owner's context, not the ctx argument, is used for unregistering below.
        Context context = owner.context;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            Parcelable e = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            BluetoothDevice bondedDevice = (BluetoothDevice) e;
            // Broadcasts with no device extra, or for any other address, are ignored and the
            // receiver stays registered.
            if (bondedDevice == null || !Intrinsics.areEqual(bondedDevice.getAddress(), this.device.getAddress())) {
                return;
            }
            // A missing state extra falls back to 10, so it is handled as a lost bond and
            // completes with FALSE.
            int int_bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10);
            Log.i("SppClient", "Bond state changed: " + int_bondState);
            // Once the flag is true the result has been delivered, so late broadcasts are only
            // logged.
            if (this.done.a) {
                return;
            }
            bb.k_2 result = this.result;
            // 10 and 12 are Android's BOND_NONE and BOND_BONDED; any other state, such as bonding,
            // keeps waiting.
            if (int_bondState == 10) {
                // The flag is set before unregistering and resuming, so no later broadcast can
                // deliver a second result.
                this.done.a = true;
                context.unregisterReceiver(this);
                result.k(Boolean.FALSE);
            }
            else if (int_bondState == 12) {
                this.done.a = true;
                context.unregisterReceiver(this);
                result.k(Boolean.TRUE);
            }
        }
    }

    public BondStateReceiver(BluetoothDevice bluetoothDevice, lb.p_2 flag, SppClient sppClient, bb.k_2 cancellableContinuation) {
        super();
        this.device = bluetoothDevice;
        this.done = flag;
        this.owner = sppClient;
        this.result = cancellableContinuation;
    }
}
