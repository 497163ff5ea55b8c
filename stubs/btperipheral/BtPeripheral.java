// Stand-in for the projector's Bluetooth side (BLE GATT peripheral and SPP port), answering from devicehost.DeviceHost.
package btperipheral;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import devicehost.DeviceHost;

/**
 * The projector as a Bluetooth peripheral: it advertises {@link #name}, offers one GATT service
 * (command FFE1 → reply notified on FFE2; Wi-Fi provisioning on FF52) and an SPP port. Text commands
 * go to the device stand-in. Provisioning keeps the SSID and password it was given and joins only a
 * network that is in range with that password.
 */
public final class BtPeripheral {
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID COMMAND = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    public static final UUID PROVISION = UUID.fromString("0000ff52-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static BtPeripheral instance;

    public final String name;
    public final String address;
    /** Networks in the device's range: SSID → password. */
    private final Map<String, String> networks = new LinkedHashMap<>();
    private String pendingSsid;
    private String pendingPassword;
    private String ssid;
    private String password;
    private boolean applied;
    private boolean sppAvailable = true;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public BtPeripheral(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** The one peripheral (created on first use). */
    public static synchronized BtPeripheral get() {
        if (instance == null) {
            instance = new BtPeripheral("NV-BT-A1B2C3", "24:0A:C4:A1:B2:C3");
        }
        return instance;
    }

    /** Forgets the Wi-Fi settings and networks (a fresh device). */
    public static synchronized void reset() {
        instance = null;
    }

    /** Provisioning requests and refused commands, one line each (the rest is in DeviceHost's log). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public synchronized void addNetwork(String ssid, String password) {
        networks.put(ssid, password);
    }

    /** Whether the SPP port accepts connections (false: a stale pairing the phone must redo). */
    public synchronized boolean sppAvailable() {
        return sppAvailable;
    }

    public synchronized void setSppAvailable(boolean available) {
        sppAvailable = available;
    }

    /** The SSID the device joined, or null. */
    public synchronized String wifiSsid() {
        return ssid;
    }

    public synchronized String wifiPassword() {
        return password;
    }

    /** The GATT service the device offers. */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(notifying(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        service.addCharacteristic(notifying(PROVISION,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
        return service;
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid, int properties) {
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        ch.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return ch;
    }

    /** The characteristic whose notification carries the reply to a write on {@code written}. */
    public UUID replyCharacteristic(UUID written) {
        return COMMAND.equals(written) ? NOTIFY : written;
    }

    /** One GATT write received; the reply to notify, or null for none. */
    public byte[] write(UUID characteristic, byte[] value) {
        String text = new String(value, StandardCharsets.UTF_8);
        String reply;
        if (COMMAND.equals(characteristic)) {
            reply = command(text);
        } else if (PROVISION.equals(characteristic)) {
            reply = provision(text);
        } else {
            return null;
        }
        return reply.getBytes(StandardCharsets.UTF_8);
    }

    private String command(String text) {
        String line = text.trim();
        // Showing its IP needs a Wi-Fi link first.
        if (line.startsWith("IP______") && wifiSsid() == null) {
            log.add("SPP/GATT " + line);
            return "ERROR:wifi not connected\n";
        }
        return DeviceHost.get().command(line);
    }

    private synchronized String provision(String text) {
        log.add("PROV " + (text.startsWith("CONFIG#") ? "CONFIG#" + text.split("#", -1)[1] + "#***" : text));
        if (text.equals("SESSION")) {
            return "OK";
        }
        if (text.startsWith("CONFIG#")) {
            String[] parts = text.split("#", 3);
            if (parts.length < 3 || parts[1].isEmpty()) {
                return "ERROR";
            }
            pendingSsid = parts[1];
            pendingPassword = parts[2];
            applied = false;
            return "OK";
        }
        if (text.equals("APPLY")) {
            applied = pendingSsid != null;
            return applied ? "OK" : "ERROR";
        }
        if (text.equals("STATUS")) {
            if (!applied) {
                return "FAIL#UNKNOWN";
            }
            String expected = networks.get(pendingSsid);
            if (expected == null) {
                return "FAIL#NETWORK_NOT_FOUND";
            }
            if (!expected.equals(pendingPassword)) {
                return "FAIL#AUTH_FAILED";
            }
            ssid = pendingSsid;
            password = pendingPassword;
            return "CONNECTED";
        }
        return "ERROR";
    }

    /**
     * Serves one SPP connection until the phone closes it: text commands ending in "\n", and
     * UPLOAD__ followed by u32 LE name length, the name, u64 LE size and the bytes.
     */
    public void serveSpp(InputStream in, OutputStream out) throws IOException {
        DataInputStream data = new DataInputStream(in);
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        while (true) {
            int b = data.read();
            if (b < 0) {
                return;
            }
            line.write(b);
            if (line.size() == 8 && line.toString(StandardCharsets.UTF_8).equals("UPLOAD__")) {
                line.reset();
                byte[] header = new byte[4];
                data.readFully(header);
                byte[] fileName = new byte[ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt()];
                data.readFully(fileName);
                byte[] size = new byte[8];
                data.readFully(size);
                byte[] body = new byte[(int) ByteBuffer.wrap(size).order(ByteOrder.LITTLE_ENDIAN).getLong()];
                data.readFully(body);
                reply(out, DeviceHost.get().upload(new String(fileName, StandardCharsets.UTF_8), body));
            } else if (b == '\n') {
                String text = line.toString(StandardCharsets.UTF_8);
                line.reset();
                reply(out, command(text));
            }
        }
    }

    private static void reply(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
