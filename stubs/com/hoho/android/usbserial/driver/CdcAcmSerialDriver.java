// Stands in for usb-serial-for-android's CdcAcmSerialDriver: one port whose far end is the projector stand-in (devicehost.DeviceHost).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import devicehost.DeviceHost;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final List<UsbSerialPort> ports;

    public CdcAcmSerialDriver(UsbDevice device) {
        ports = Collections.singletonList(new CdcAcmSerialPort(device));
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return ports;
    }

    /**
     * The device's end of the serial link: what the app writes is parsed as the device firmware
     * reads it and handed to the device stand-in; its replies wait here for read().
     * Framing: a write that starts with AA BB CC DD is one frame; the bare 8 bytes FRAMEOFF close
     * the frame channel; UPLOAD__, EFFECT__, KEYSTONE and OSCDATA_ are followed
     * by a little-endian u32 length and that many bytes (UPLOAD__: u32 name length, name, u64
     * size, data); anything else is a text command ending in "\n". UPLOAD__ is acknowledged on this link
     * as OK#UPLOAD#<size>, and LIST____ with the bare names and END.
     */
    static final class CdcAcmSerialPort implements UsbSerialPort {
        private static final byte[] FRAME_MAGIC = {(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD};

        private final UsbDevice device;
        private final ByteArrayOutputStream received = new ByteArrayOutputStream();
        private final ByteArrayOutputStream replies = new ByteArrayOutputStream();
        private UsbDeviceConnection connection;
        private int baudRate;
        private int dataBits;
        private int stopBits;
        private int parity;

        CdcAcmSerialPort(UsbDevice device) {
            this.device = device;
        }

        @Override
        public synchronized void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) throw new IOException("Already open");
            if (connection == null) throw new IOException("No connection to " + device.getDeviceName());
            this.connection = connection;
        }

        @Override
        public synchronized void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            checkOpen();
            this.baudRate = baudRate;
            this.dataBits = dataBits;
            this.stopBits = stopBits;
            this.parity = parity;
        }

        @Override
        public synchronized void setDTR(boolean value) throws IOException {
            checkOpen();
        }

        @Override
        public synchronized void setRTS(boolean value) throws IOException {
            checkOpen();
        }

        @Override
        public synchronized void write(byte[] src, int timeout) throws IOException {
            checkOpen();
            // The device's UART runs at 115200 8N1; at any other setting it reads only noise.
            if (baudRate != 115200 || dataBits != 8 || stopBits != STOPBITS_1 || parity != PARITY_NONE) return;
            if (received.size() == 0 && src.length >= 4 && Arrays.equals(Arrays.copyOf(src, 4), FRAME_MAGIC)) {
                DeviceHost.get().frame(src);
                return;
            }
            received.write(src, 0, src.length);
            while (takeMessage()) { }
        }

        /** Handles one complete message at the start of what was received; false when none is complete yet. */
        private boolean takeMessage() {
            byte[] in = received.toByteArray();
            if (in.length == 0) return false;
            String name = in.length >= 8 ? new String(in, 0, 8, StandardCharsets.US_ASCII) : "";
            if (name.equals("FRAMEOFF")) {
                consume(in, 8);
                reply(DeviceHost.get().command(name));
                return true;
            }
            if (name.equals("UPLOAD__")) {
                if (in.length < 12) return false;
                int nameLength = littleEndian(in, 8).getInt();
                if (in.length < 12 + nameLength + 8) return false;
                long size = littleEndian(in, 12 + nameLength).getLong();
                if (in.length < 20 + nameLength + size) return false;
                String fileName = new String(in, 12, nameLength, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(in, 20 + nameLength, (int) (20 + nameLength + size));
                consume(in, (int) (20 + nameLength + size));
                String answer = DeviceHost.get().upload(fileName, data);
                reply(answer.startsWith("OK") ? "OK#UPLOAD#" + size + "\n" : answer);
                return true;
            }
            if (name.equals("EFFECT__") || name.equals("KEYSTONE") || name.equals("OSCDATA_")) {
                if (in.length < 12) return false;
                int length = littleEndian(in, 8).getInt();
                if (in.length < 12 + length) return false;
                byte[] body = Arrays.copyOfRange(in, 12, 12 + length);
                consume(in, 12 + length);
                switch (name) {
                    case "OSCDATA_":
                        osc(body);
                        break;
                    case "KEYSTONE":
                        // The body is one keystone command line (KS_GET__, KS_SET__#...).
                        reply(DeviceHost.get().command(new String(body, StandardCharsets.UTF_8).trim()));
                        break;
                    default:
                        // EFFECT__ carries its argument as the body.
                        reply(DeviceHost.get().command(name + "#" + new String(body, StandardCharsets.UTF_8).trim()));
                }
                return true;
            }
            for (int i = 0; i < in.length; i++) {
                if (in[i] == '\n') {
                    String line = new String(in, 0, i, StandardCharsets.UTF_8).trim();
                    consume(in, i + 1);
                    if (line.isEmpty()) return true;
                    String answer = DeviceHost.get().command(line);
                    // Over USB the listing is the bare names, then END.
                    if (line.startsWith("LIST____")) answer = answer.replaceAll("(?m)^COUNT:.*\n", "").replaceAll("(?m)^FILE:", "");
                    reply(answer);
                    return true;
                }
            }
            return false;
        }

        /** One OSC message: padded address, padded ",f..." type tags, big-endian floats. */
        private static void osc(byte[] packet) {
            int end = indexOf(packet, 0);
            String path = new String(packet, 0, end, StandardCharsets.US_ASCII);
            int at = (end + 4) & ~3;
            int tagsEnd = indexOf(packet, at);
            String tags = new String(packet, at, tagsEnd - at, StandardCharsets.US_ASCII);
            at = (tagsEnd + 4) & ~3;
            ByteBuffer values = ByteBuffer.wrap(packet, at, packet.length - at);
            List<Float> args = new ArrayList<>();
            for (int i = 1; i < tags.length(); i++) {
                if (tags.charAt(i) == 'f') args.add(values.getFloat());
                else if (tags.charAt(i) == 'i') args.add((float) values.getInt());
            }
            float[] floats = new float[args.size()];
            for (int i = 0; i < floats.length; i++) floats[i] = args.get(i);
            DeviceHost.get().osc(path, floats);
        }

        private static int indexOf(byte[] data, int from) {
            for (int i = from; i < data.length; i++) if (data[i] == 0) return i;
            return data.length;
        }

        private static ByteBuffer littleEndian(byte[] data, int offset) {
            return ByteBuffer.wrap(data, offset, data.length - offset).order(ByteOrder.LITTLE_ENDIAN);
        }

        private void consume(byte[] in, int count) {
            received.reset();
            received.write(in, count, in.length - count);
        }

        private void reply(String text) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            replies.write(bytes, 0, bytes.length);
            notifyAll();
        }

        @Override
        public synchronized int read(byte[] dest, int timeout) throws IOException {
            checkOpen();
            long until = System.currentTimeMillis() + timeout;
            while (replies.size() == 0) {
                long left = until - System.currentTimeMillis();
                if (left <= 0) return 0;
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException("Interrupted", e);
                }
                checkOpen();
            }
            byte[] all = replies.toByteArray();
            int count = Math.min(dest.length, all.length);
            System.arraycopy(all, 0, dest, 0, count);
            replies.reset();
            replies.write(all, count, all.length - count);
            return count;
        }

        @Override
        public synchronized void close() throws IOException {
            if (connection == null) throw new IOException("Already closed");
            connection.close();
            connection = null;
            received.reset();
            replies.reset();
            notifyAll();
        }

        @Override
        public synchronized boolean isOpen() {
            return connection != null;
        }

        private void checkOpen() throws IOException {
            if (connection == null) throw new IOException("Port not open");
        }
    }
}
