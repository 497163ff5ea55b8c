package btperipheral;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.util.UUID;

/**
 * Robolectric's device shadow: bonding with the stand-in peripheral completes at once (with the
 * bond broadcast), and each RFCOMM socket reaches it only while its SPP port answers.
 */
@Implements(BluetoothDevice.class)
public class PeripheralDeviceShadow extends ShadowBluetoothDevice {
    @RealObject private BluetoothDevice device;

    private boolean isPeripheral() {
        return BtPeripheral.get().address.equals(device.getAddress());
    }

    @Implementation
    @Override
    protected boolean createBond() {
        if (!isPeripheral()) {
            return false;
        }
        bondChanged(BluetoothDevice.BOND_BONDED);
        return true;
    }

    @Implementation
    @Override
    protected boolean removeBond() {
        bondChanged(BluetoothDevice.BOND_NONE);
        return true;
    }

    private void bondChanged(int state) {
        setBondState(state);
        Intent intent = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        intent.putExtra(BluetoothDevice.EXTRA_BOND_STATE, state);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        // A new socket each time: the base shadow hands out one shared socket, closed after first use.
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ((PeripheralSocketShadow) Shadow.extract(socket)).remoteAddress = device.getAddress();
        return socket;
    }

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        return createRfcommSocketToServiceRecord(uuid);
    }
}
