// Stand-in for the Espressif provisioning library's ESPDevice (not served here): runs the provisioning exchange over BLE GATT.
package com.espressif.provisioning;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.espressif.provisioning.listeners.ProvisionListener;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * One device to provision. connectBLEDevice opens GATT and posts a DeviceConnectionEvent; provision
 * writes text requests to the provisioning characteristic of the given service and reads each reply
 * from its notification: SESSION → OK, CONFIG#ssid#password → OK, APPLY → OK, STATUS → CONNECTED or
 * FAIL#&lt;ProvisionFailureReason&gt;.
 */
@SuppressLint("MissingPermission")
public class ESPDevice {
    public static final UUID PROV_CONFIG_UUID = UUID.fromString("0000ff52-0000-1000-8000-00805f9b34fb");
    private static final String TAG = "ESPDevice";
    private static final long REPLY_TIMEOUT_MS = 5000;

    private final Context context;
    private final BlockingQueue<String> replies = new LinkedBlockingQueue<>();
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCharacteristic config;
    private UUID serviceUuid;

    ESPDevice(Context context) {
        this.context = context;
    }

    public void connectBLEDevice(BluetoothDevice device, String primaryServiceUuid) {
        serviceUuid = UUID.fromString(primaryServiceUuid);
        gatt = device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
    }

    public void provision(String ssid, String passphrase, ProvisionListener listener) {
        Thread worker = new Thread(() -> exchange(ssid, passphrase, listener), "esp-provision");
        worker.setDaemon(true);
        worker.start();
    }

    public void disconnectDevice() {
        BluetoothGatt g = gatt;
        if (g != null) {
            g.disconnect();
        }
    }

    /**
     * Unlike the Espressif library, which first runs a Security1 handshake and then sends
     * protobuf-encoded session and Wi-Fi config messages, this stub sends plain UTF-8 text
     * requests on one characteristic and reads text replies, so its exchange shows nothing of the
     * library's wire format.
     */
    private void exchange(String ssid, String passphrase, ProvisionListener listener) {
        if (gatt == null || config == null) {
            listener.onProvisioningFailed(new IOException("device not connected"));
            return;
        }
        String session = request("SESSION");
        if (!"OK".equals(session)) {
            listener.createSessionFailed(new IOException("session refused: " + session));
            return;
        }
        if (!"OK".equals(request("CONFIG#" + ssid + "#" + passphrase))) {
            listener.wifiConfigFailed(new IOException("config not accepted"));
            return;
        }
        listener.wifiConfigSent();
        if (!"OK".equals(request("APPLY"))) {
            listener.wifiConfigApplyFailed(new IOException("config not applied"));
            return;
        }
        listener.wifiConfigApplied();
        String status = request("STATUS");
        if ("CONNECTED".equals(status)) {
            listener.deviceProvisioningSuccess();
        } else if (status != null && status.startsWith("FAIL#")) {
            ESPConstants.ProvisionFailureReason reason;
            try {
                reason = ESPConstants.ProvisionFailureReason.valueOf(status.substring(5));
            } catch (IllegalArgumentException e) {
                reason = ESPConstants.ProvisionFailureReason.UNKNOWN;
            }
            listener.provisioningFailedFromDevice(reason);
        } else if (gatt == null) {
            listener.provisioningFailedFromDevice(ESPConstants.ProvisionFailureReason.DEVICE_DISCONNECTED);
        } else {
            listener.onProvisioningFailed(new IOException("no status from device"));
        }
    }

    /** Writes one request and waits for its reply; null when the write fails or no reply comes. */
    private String request(String text) {
        BluetoothGatt g = gatt;
        BluetoothGattCharacteristic ch = config;
        if (g == null || ch == null) {
            return null;
        }
        replies.clear();
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        if (g.writeCharacteristic(ch, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) != 0) {
            return null;
        }
        try {
            return replies.poll(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                boolean wasUp = config != null;
                config = null;
                gatt = null;
                g.close();
                EventBus.getDefault().post(new DeviceConnectionEvent(wasUp
                        ? ESPConstants.EVENT_DEVICE_DISCONNECTED : ESPConstants.EVENT_DEVICE_CONNECTION_FAILED));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? g.getService(serviceUuid) : null;
            BluetoothGattCharacteristic ch = service == null ? null : service.getCharacteristic(PROV_CONFIG_UUID);
            if (ch == null || !g.setCharacteristicNotification(ch, true)) {
                Log.w(TAG, "provisioning characteristic not found");
                gatt = null;
                g.close();
                EventBus.getDefault().post(new DeviceConnectionEvent(ESPConstants.EVENT_DEVICE_CONNECTION_FAILED));
                return;
            }
            config = ch;
            EventBus.getDefault().post(new DeviceConnectionEvent(ESPConstants.EVENT_DEVICE_CONNECTED));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            if (PROV_CONFIG_UUID.equals(ch.getUuid())) {
                replies.add(new String(value, StandardCharsets.UTF_8));
            }
        }
    };
}
