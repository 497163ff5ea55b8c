package btperipheral;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** Robolectric's GATT shadow, with writes to the stand-in peripheral answered by its notification. */
@Implements(BluetoothGatt.class)
public class PeripheralGattShadow extends ShadowBluetoothGatt {
    @RealObject private BluetoothGatt gatt;
    /**
     * UUIDs with notifications on; a reply is delivered only to a listed characteristic.
     */
    private final Set<UUID> notifying = new HashSet<>();

    @Implementation
    @Override
    protected boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        // The base shadow decides if the change is allowed; a refused enable, like any disable,
        // removes the UUID.
        boolean allowed = super.setCharacteristicNotification(characteristic, enable);
        if (allowed && enable) {
            notifying.add(characteristic.getUuid());
        } else {
            notifying.remove(characteristic.getUuid());
        }
        return allowed;
    }

    /**
     * This form returns a status code, with 0 for success; only then is the write answered.
     */
    @Implementation(minSdk = 33)
    @Override
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        int status = super.writeCharacteristic(characteristic, value, writeType);
        if (status == 0) {
            answer(characteristic, value);
        }
        return status;
    }

    @Implementation
    @Override
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // The older form takes the bytes from the characteristic's own value.
        boolean ok = super.writeCharacteristic(characteristic);
        if (ok) {
            answer(characteristic, characteristic.getValue());
        }
        return ok;
    }

    private void answer(BluetoothGattCharacteristic written, byte[] value) {
        BtPeripheral peripheral = BtPeripheral.get();
        // Writes to any other device get no answer.
        if (!peripheral.address.equals(gatt.getDevice().getAddress())) {
            return;
        }
        // A null reply means the peripheral sends nothing back for this write.
        byte[] reply = peripheral.write(written.getUuid(), value);
        if (reply == null) {
            return;
        }
        // The reply characteristic is found by UUID in the written one's service, and the callback
        // runs inside the write call, on the writing thread.
        BluetoothGattCharacteristic target = written.getService().getCharacteristic(peripheral.replyCharacteristic(written.getUuid()));
        BluetoothGattCallback callback = getGattCallback();
        if (target != null && callback != null && notifying.contains(target.getUuid())) {
            callback.onCharacteristicChanged(gatt, target, reply);
        }
    }
}
