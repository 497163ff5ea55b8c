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
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Robolectric's device shadow: bonding with the stand-in peripheral completes at once (with the
 * bond broadcast), and its RFCOMM sockets reach it only while its SPP port answers.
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
        BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
        if (!isPeripheral() || !BtPeripheral.get().sppAvailable()) {
            ((ShadowBluetoothSocket) Shadow.extract(socket)).setConnectException(new IOException("no answer on RFCOMM"));
        }
        return socket;
    }

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        return createRfcommSocketToServiceRecord(uuid);
    }
}
