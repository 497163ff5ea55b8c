/*
 * Handles GATT events for one BleClient link and writes the outcome into the client's shared
 * fields and state holders. Once the link is up it starts service discovery. Discovery checks for
 * the command service and characteristic, subscribes to the notify characteristic, requests a
 * 247-byte MTU, records the device and publishes Connected. A disconnect clears the per-link
 * fields and closes the GATT handle. Unless the user asked for it, a disconnect also starts a
 * reconnect job for the target address. Values arriving from the notify characteristic are stored
 * as the client's last notification.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import xb.c0_2;
import ya.l_2;

public final class BleGattCallback extends BluetoothGattCallback {

    public final BleClient client;

    public BleGattCallback(BleClient bleClient) {
        this.client = bleClient;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        BluetoothGatt g = bluetoothGatt;
        Intrinsics.checkNotNullParameter(g, "g");
        // In the Android constants newState 0 is STATE_DISCONNECTED and 2 is STATE_CONNECTED; the
        // connecting and disconnecting states return without doing anything.
        if (newState != 0) {
            if (newState != 2) {
                return;
            }
            Log.i("BleClient", "GATT connected, discovering services...");
            // The command characteristic can only be looked up after discovery, whose result
            // arrives in onServicesDiscovered.
            g.discoverServices();
            return;
        }
        Log.i("BleClient", "GATT disconnected, status=" + status + ", userInitiated=" + this.client.manualDisconnect);
        // The characteristic, last notification and connected device belong to this link only, so
        // they are cleared before the new state is published.
        this.client.commandCharacteristic = null;
        this.client.lastNotification = null;
        this.client.connectedDevice = null;
        c0_2 connectionState = this.client.connectionState;
        connectionState.getClass();
        // A drop moves the state back to Connecting, not to an error; a disconnect the user asked
        // for ends in Disconnected.
        connectionState.g(null, this.client.manualDisconnect ? Disconnected.INSTANCE : Connecting.INSTANCE);
        this.client.deviceName.f(null);
        // The handle is closed here, so any reconnect has to open a new GATT rather than reuse g.
        g.close();
        if (!this.client.manualDisconnect) {
            BleClient bleClient = this.client;
            String str = bleClient.targetAddress;
            // Without a target address the state still reads Connecting, but no reconnect job is
            // started.
            if (str != null) {
                ub.e1_2 job = bleClient.reconnectJob;
                if (job != null) {
                    job.a(null);
                }
                BleClient bleClient2 = this.client;
                bc.e_2 dispatcher = ub.e0_2.a;
                // reconnectTask(str) is handed to ub.y_2.q, and the returned job is kept in
                // reconnectJob, where the next disconnect finds it.
                bleClient2.reconnectJob = ub.y_2.q(ub.y_2.a(zb.m_2.a), null, bleClient2.reconnectTask(str), 3);
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        c0_2 mutableState = this.client.knownDevices;
        c0_2 mutableState2 = this.client.connectionState;
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        // A nonzero status means discovery failed; an error state is set and the link is dropped.
        if (status != 0) {
            Log.e("BleClient", "Service discovery failed: " + status);
            ErrorState errorState = new ErrorState("服务发现失败");
            mutableState2.getClass();
            mutableState2.g(null, errorState);
            bluetoothGatt.disconnect();
            return;
        }
        // Each missing piece below takes the same path: an ErrorState with its message, then
        // disconnect; when the disconnect callback arrives it clears the per-link fields and sets
        // the state again.
        BluetoothGattService service = bluetoothGatt.getService(BleClient.SERVICE_UUID);
        if (service == null) {
            Log.e("BleClient", "Command service not found");
            ErrorState errorState2 = new ErrorState("未找到指令服务");
            mutableState2.getClass();
            mutableState2.g(null, errorState2);
            bluetoothGatt.disconnect();
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleClient.COMMAND_CHAR_UUID);
        // The characteristic is stored before the null check, so on failure the client holds null
        // here as well.
        this.client.commandCharacteristic = characteristic;
        if (characteristic == null) {
            Log.e("BleClient", "Command characteristic not found");
            ErrorState errorState3 = new ErrorState("未找到指令特征");
            mutableState2.getClass();
            mutableState2.g(null, errorState3);
            bluetoothGatt.disconnect();
            return;
        }
        BluetoothGattCharacteristic characteristic2 = service.getCharacteristic(BleClient.NOTIFY_CHAR_UUID);
        // Notifications are optional: a missing notify characteristic, a refused subscription or a
        // missing descriptor is only logged, and the connection still completes.
        if (characteristic2 != null) {
            if (!bluetoothGatt.setCharacteristicNotification(characteristic2, true)) {
                Log.w("BleClient", "setCharacteristicNotification(FFE2) 失败");
            } else {
                // Client Characteristic Configuration Descriptor
                BluetoothGattDescriptor descriptor = characteristic2.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                if (descriptor == null) {
                    Log.w("BleClient", "FFE2 CCCD 未找到");
                } else {
                    // Writing ENABLE_NOTIFICATION_VALUE to the CCCD turns notifications on at the
                    // peripheral; setCharacteristicNotification alone only enables local delivery.
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    boolean written = bluetoothGatt.writeDescriptor(descriptor);
                    Log.i("BleClient", "FFE2 通知订阅写入: " + written);
                }
            }
        }
        // requestMtu is asynchronous and its outcome only reaches onMtuChanged; Connected is
        // published below without waiting for it.
        boolean mtuRequested = bluetoothGatt.requestMtu(247);
        Log.i("BleClient", "requestMtu(247) 发起: " + mtuRequested);
        String name = bluetoothGatt.getDevice().getName();
        // The name falls back from the device's own name to targetName and then to the address;
        // e.g. an unnamed device with no targetName shows as its address.
        String displayName = name != null ? name : this.client.targetName;
        if (displayName == null) {
            displayName = bluetoothGatt.getDevice().getAddress();
        }
        this.client.deviceName.f(displayName);
        Intrinsics.checkNotNull(displayName);
        String address = bluetoothGatt.getDevice().getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
        BluetoothDevice device = bluetoothGatt.getDevice();
        Intrinsics.checkNotNullExpressionValue(device, "getDevice(...)");
        this.client.connectedDevice = new BleDevice(displayName, address, 0, device);
        // Known devices are matched by address, not by name. A device not yet listed is inserted
        // at index 0 and the list is handed back to knownDevices. A device already listed leaves
        // knownDevices untouched.
        ArrayList devices = l_2.B((Collection) mutableState.getValue());
        boolean alreadyKnown = false;
        int size = devices.size();
        for (int index = 0; index < size; index++) {
            if (((BleDevice) devices.get(index)).address.equals(bluetoothGatt.getDevice().getAddress())) {
                alreadyKnown = true;
                break;
            }
        }
        if (!alreadyKnown) {
            BleDevice bleDevice = this.client.connectedDevice;
            Intrinsics.checkNotNull(bleDevice);
            devices.add(0, bleDevice);
            mutableState.g(null, devices);
        }
        mutableState2.getClass();
        // Connected is published last, after the characteristic, name and device are in place.
        mutableState2.g(null, Connected.INSTANCE);
        Log.i("BleClient", "Connected to " + displayName + ", command characteristic ready");
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        // The negotiated size is only logged and is not kept anywhere in this class.
        Log.i("BleClient", "onMtuChanged mtu=" + mtu + " status=" + status);
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the notify characteristic updates lastNotification, and each value replaces the
        // previous one rather than queueing; this overload receives the bytes directly.
        if (Intrinsics.areEqual(bluetoothGattCharacteristic.getUuid(), BleClient.NOTIFY_CHAR_UUID)) {
            Log.i("BleClient", "FFE2 通知(新版回调): ".concat(new String(value, Charsets.UTF_8)));
            this.client.lastNotification = value;
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor descriptor, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Logs the result of any descriptor write, including the CCCD write started in
        // onServicesDiscovered; nothing else depends on it.
        Log.i("BleClient", "onDescriptorWrite uuid=" + descriptor.getUuid() + " status=" + status);
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "g");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        // Android calls this two-argument form on older API levels; it reads the value from the
        // characteristic, which may be null, and stores it as is.
        if (Intrinsics.areEqual(characteristic.getUuid(), BleClient.NOTIFY_CHAR_UUID)) {
            byte[] value = characteristic.getValue();
            Log.i("BleClient", "FFE2 通知(旧版回调): " + (value != null ? new String(value, Charsets.UTF_8) : null));
            this.client.lastNotification = value;
        }
    }
}
