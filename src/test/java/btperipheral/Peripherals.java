/*
 * Makes the BtPeripheral singleton reachable through Robolectric's Bluetooth adapter as a named,
 * bonded device that shows up in LE scans and serves its GATT service to a client that connects.
 * install turns the adapter on, configures the device's shadow and queues one scan result. accept
 * then runs for each connectGatt on that device, and dropLinks later disconnects every GATT client
 * the device has handed out. Everything is keyed by the peripheral's address, so install must run
 * before the app scans or connects.
 */
package btperipheral;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/** Puts the stand-in peripheral in reach of Robolectric's Bluetooth adapter: advertising, bonded, answering GATT. */
public final class Peripherals {
    private Peripherals() {
    }

    /**
     * Returns the singleton so the test can configure it further. The scan result carries a signal
     * strength of -52 and the current elapsed-realtime timestamp.
     */
    public static BtPeripheral install() throws Exception {
        BtPeripheral peripheral = BtPeripheral.get();
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(peripheral.address);
        ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(peripheral.name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        // Each connectGatt on this device is routed to accept.
        shadow.setGattConnectionInterceptor(Peripherals::accept);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, advertisement(peripheral.name), -52, SystemClock.elapsedRealtimeNanos()));
        return peripheral;
    }

    /** The peripheral goes out of range: each of its GATT links drops. */
    public static void dropLinks() {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(BtPeripheral.get().address);
        for (BluetoothGatt gatt : ((ShadowBluetoothDevice) Shadow.extract(device)).getBluetoothGatts()) {
            ((ShadowBluetoothGatt) Shadow.extract(gatt)).notifyDisconnection(device.getAddress());
        }
    }

    /** The peripheral answers a new GATT client a moment later, as a radio link would. */
    private static void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = Shadow.extract(gatt);
        BluetoothGattService service = BtPeripheral.get().service();
        // The service is registered before the connection is reported, so a discovery started from
        // the connection callback finds it, and notifications can be enabled on each
        // characteristic.
        shadow.addDiscoverableService(service);
        for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
            shadow.allowCharacteristicNotification(ch);
        }
        if (BtPeripheral.get().address.equals(gatt.getDevice().getAddress())) {
            // Posting to the main looper means the client's connection callback arrives only when
            // that looper next runs, after connectGatt has returned.
            new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(gatt.getDevice().getAddress()));
        }
    }

    /** Advertising data: flags and the complete local name. */
    private static ScanRecord advertisement(String name) throws Exception {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(new byte[] {2, 0x01, 0x06});
        // The record's length byte counts the type byte plus the name, so a 12-byte name writes
        // 13.
        bytes.write(nameBytes.length + 1);
        bytes.write(0x09);
        bytes.write(nameBytes);
        // parseFromBytes is called by reflection to turn the raw bytes into the ScanRecord the
        // scan result carries.
        Method parse = ScanRecord.class.getMethod("parseFromBytes", byte[].class);
        return (ScanRecord) parse.invoke(null, (Object) bytes.toByteArray());
    }
}
