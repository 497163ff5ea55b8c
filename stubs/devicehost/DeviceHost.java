// Stands in for the projector device (the ESP32 / RK board): its command, upload, terminal and frame TCP ports, served on
// 127.0.0.1 (the phone's Wi-Fi) and 127.0.0.2 (the device's own hotspot).
package devicehost;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One device: the files it holds, its keystone corners, what it plays, and a log of what it
 * received. Text commands are an 8-character name padded with '_', then optional '#'-separated
 * arguments; replies are lines ending in "\n". Every port speaks the same protocol; the first bytes
 * of a connection tell a command, an upload ("UPLOAD__"), OSC data ("OSCDATA_") or a frame stream
 * (AA BB CC DD, or anything on the frame port 2348) apart.
 */
public final class DeviceHost {
    public static final int[] PORTS = {2345, 2346, 3345, 3346, 2222, 2348};
    public static final int FRAME_PORT = 2348;
    /** Where the device answers: on the phone's Wi-Fi, and on its own hotspot. */
    public static final String[] HOSTS = {"127.0.0.1", "127.0.0.2"};
    /** Where a firmware package relayed by the phone is written. */
    public static final String UPDATE_PATH = "/data/update";
    private static final byte[] MAGIC = {(byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD};
    /**
     * The free space that SYS_INFO reports is this fixed capacity minus the bytes of the stored
     * files, not a measurement of any disk.
     */
    private static final long STORAGE_BYTES = 8L * 1024 * 1024 * 1024;
    private static final float[] DEFAULT_CORNERS = {0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f};

    private static DeviceHost instance;

    public static synchronized DeviceHost get() {
        if (instance == null) {
            instance = new DeviceHost();
        }
        return instance;
    }

    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<ServerSocket> servers = new ArrayList<>();
    private float[] corners = DEFAULT_CORNERS.clone();
    private float[] savedCorners = DEFAULT_CORNERS.clone();
    private boolean keystoneMode;
    private String playing;
    private String effect;
    private int frames;
    /**
     * These identity values are fixed defaults that SYS_INFO reports until identity() replaces
     * them.
     */
    private String model = "rk3506-061";
    private String serial = "0a1b2c3d4e5f6071";
    private String version = "0.5.0";
    private byte[] update;

    private DeviceHost() {
    }

    /** Sets what SYS_INFO reports (model without "terminal-", serial, version). */
    public synchronized void identity(String model, String serial, String version) {
        this.model = model;
        this.serial = serial;
        this.version = version;
    }

    /** The terminal type SYS_INFO reports (without "terminal-"). */
    public synchronized String model() {
        return model;
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public synchronized Map<String, byte[]> files() {
        return new LinkedHashMap<>(files);
    }

    public synchronized String playing() {
        return playing;
    }

    /** The firmware package last written to /data/update, or null. */
    public synchronized byte[] update() {
        return update;
    }

    public synchronized int frames() {
        return frames;
    }

    private void note(String line) {
        log.add(line);
    }

    public String command(String line) {
        String text = line;
        while (text.endsWith("\n") || text.endsWith("\r")) {
            text = text.substring(0, text.length() - 1);
        }
        note("CMD " + text);
        String name = text.length() >= 8 ? text.substring(0, 8) : text;
        String rest = text.length() > 8 ? text.substring(8) : "";
        String[] args = rest.startsWith("#") ? rest.substring(1).split("#", -1) : new String[0];
        synchronized (this) {
            switch (name) {
                case "SYS_INFO":
                    return "terminal-" + model + "#" + serial + "#" + version + "#" + (STORAGE_BYTES - usedBytes()) + "\n";
                case "IP______":
                    // IP______ only answers OK: its arguments are ignored and nothing changes.
                    return "OK\n";
                case "LIST____": {
                    StringBuilder sb = new StringBuilder("COUNT:" + files.size() + "\n");
                    for (String file : files.keySet()) {
                        sb.append("FILE:").append(file).append("\n");
                    }
                    return sb.append("END\n").toString();
                }
                case "F_PLAY__":
                case "L_PLAY__":
                case "R_PLAY__":
                    if (args.length < 1 || !files.containsKey(args[0])) {
                        return "ERROR:file not found\n";
                    }
                    // Playing only records the mode letter and the file name, for example
                    // "F:clip.mp4"; the file is never decoded or shown.
                    playing = name.charAt(0) + ":" + args[0];
                    return "OK\n";
                case "F_STOP__":
                    playing = null;
                    return "OK\n";
                case "F_TEXT__":
                    if (args.length < 2) {
                        return "ERROR:bad args\n";
                    }
                    playing = "T:" + rest.substring(1 + args[0].length() + 1);
                    return "OK\n";
                case "DELETE__":
                    if (args.length < 1 || files.remove(args[0]) == null) {
                        return "ERROR:file not found\n";
                    }
                    return "OK\n";
                case "EFFECT__":
                    if (args.length < 1 || args[0].isEmpty()) {
                        return "ERROR:bad args\n";
                    }
                    effect = args[0];
                    return "OK\n";
                case "OSC_STOP":
                    effect = null;
                    return "OK\n";
                case "OSCSTART":
                    effect = args.length > 0 ? args[0] : null;
                    return "OK\n";
                case "KS_ENTER":
                    keystoneMode = true;
                    return "OK\n";
                case "KS_RESET":
                    corners = DEFAULT_CORNERS.clone();
                    return "OK\n";
                case "KS_GET__": {
                    StringBuilder sb = new StringBuilder("OK");
                    for (int i = 0; i < 4; i++) {
                        sb.append('#').append(corners[2 * i]).append(',').append(corners[2 * i + 1]);
                    }
                    return sb.append("\n").toString();
                }
                case "KS_SET__": {
                    if (args.length != 4) {
                        return "ERROR:bad corners\n";
                    }
                    float[] next = new float[8];
                    try {
                        for (int i = 0; i < 4; i++) {
                            String[] xy = args[i].split(",");
                            next[2 * i] = Float.parseFloat(xy[0].trim());
                            next[2 * i + 1] = Float.parseFloat(xy[1].trim());
                        }
                    } catch (RuntimeException e) {
                        return "ERROR:bad corners\n";
                    }
                    corners = next;
                    return "OK\n";
                }
                case "KS_SAVE_":
                    savedCorners = corners.clone();
                    return "OK\n";
                case "KS_EXIT_":
                    keystoneMode = false;
                    corners = savedCorners.clone();
                    return "OK\n";
                case "FRAMEOFF":
                    // FRAMEOFF changes no state, and frame streams that arrive afterwards are
                    // still counted.
                    return "OK#FRAMEOFF\n";
                case "UPGRADE_":
                    return upgrade(args);
                default:
                    return "ERROR:unknown command\n";
            }
        }
    }

    /** UPGRADE_#url#sha256#size#version: fetches the package, checks size and digest, then runs the new version. */
    private String upgrade(String[] args) {
        if (args.length != 4) {
            return "ERROR#bad args\n";
        }
        byte[] data;
        try (InputStream in = localUrl(args[0]).openStream()) {
            data = in.readAllBytes();
        } catch (IOException e) {
            return "ERROR#download failed\n";
        }
        StringBuilder hex = new StringBuilder();
        try {
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(data)) {
                hex.append(String.format("%02x", b));
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        if (!String.valueOf(data.length).equals(args[2]) || !hex.toString().equals(args[1])) {
            return "ERROR#verify failed\n";
        }
        // Nothing is installed: once the size and digest match, only the reported version string
        // changes, and the downloaded bytes are dropped.
        version = args[3];
        return "OK\n";
    }

    /** Only stand-in hosts on this machine are fetched from. */
    private static java.net.URL localUrl(String url) throws IOException {
        java.net.URL u = new java.net.URL(url);
        if (!"127.0.0.1".equals(u.getHost()) && !"localhost".equals(u.getHost())) {
            throw new IOException("not a local host: " + u.getHost());
        }
        return u;
    }

    public synchronized float[] corners() {
        return corners.clone();
    }

    public synchronized boolean keystoneMode() {
        return keystoneMode;
    }

    public synchronized String effect() {
        return effect;
    }

    private long usedBytes() {
        long used = 0;
        for (byte[] data : files.values()) {
            used += data.length;
        }
        return used;
    }

    public String upload(String name, byte[] data) {
        note("UPLOAD " + name + " " + data.length);
        synchronized (this) {
            if (name.equals(UPDATE_PATH)) {
                update = data;
                return "OK\n";
            }
            if (name.isEmpty() || name.contains("/") || name.contains("#")) {
                return "ERROR:Invalid filename\n";
            }
            if (data.length > STORAGE_BYTES - usedBytes()) {
                return "ERROR:no space\n";
            }
            files.put(name, data);
        }
        return "OK\n";
    }

    public void frame(byte[] data) {
        synchronized (this) {
            // A frame is only counted and logged by its length; its contents are never decoded or
            // displayed.
            frames++;
        }
        note("FRAME " + data.length);
    }

    public void osc(String path, float... args) {
        StringBuilder sb = new StringBuilder("OSC ").append(path);
        for (float a : args) {
            sb.append(' ').append(a);
        }
        note(sb.toString());
    }

    /** Forgets files, corners, play state, frames and the log. */
    public synchronized void clear() {
        files.clear();
        corners = DEFAULT_CORNERS.clone();
        savedCorners = DEFAULT_CORNERS.clone();
        keystoneMode = false;
        playing = null;
        effect = null;
        frames = 0;
        update = null;
        log.clear();
    }

    public synchronized void start() {
        if (!servers.isEmpty()) {
            return;
        }
        for (String host : HOSTS) {
            for (int port : PORTS) {
                ServerSocket server = bind(host, port);
                servers.add(server);
                Thread t = new Thread(() -> accept(server, port), "devicehost-" + host + ":" + port);
                t.setDaemon(true);
                t.start();
            }
        }
    }

    private static ServerSocket bind(String host, int port) {
        // Another run may still hold the port for a moment; wait for it up to ten seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            try {
                ServerSocket server = new ServerSocket();
                server.setReuseAddress(true);
                server.bind(new java.net.InetSocketAddress(InetAddress.getByName(host), port));
                return server;
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("port " + port + " busy", e);
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ie) {
                    throw new IllegalStateException(ie);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized void stop() {
        for (ServerSocket server : servers) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
        }
        servers.clear();
    }

    private void accept(ServerSocket server, int port) {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket, port), "devicehost-conn-" + port);
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket, int port) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            while (true) {
                if (port == FRAME_PORT) {
                    frames(s, in, new byte[0]);
                    return;
                }
                byte[] head = readUpTo(in, 4);
                if (head.length == 0) {
                    return;
                }
                if (Arrays.equals(head, MAGIC)) {
                    frames(s, in, head);
                    return;
                }
                byte[] rest = readUpTo(in, 4);
                String name = new String(head, StandardCharsets.ISO_8859_1) + new String(rest, StandardCharsets.ISO_8859_1);
                String reply;
                if (name.equals("UPLOAD__")) {
                    int nameLen = ByteBuffer.wrap(readFully(in, 4)).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    String fileName = new String(readFully(in, nameLen), StandardCharsets.UTF_8);
                    long size = ByteBuffer.wrap(readFully(in, 8)).order(ByteOrder.LITTLE_ENDIAN).getLong();
                    if (size < 0 || size > Integer.MAX_VALUE - 8) {
                        reply = "ERROR:Invalid upload\n";
                    } else {
                        reply = upload(fileName, readFully(in, (int) size));
                    }
                } else if (name.equals("OSCDATA_")) {
                    int len = ByteBuffer.wrap(readFully(in, 4)).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    reply = oscPacket(readFully(in, len));
                } else {
                    reply = command(name + readLine(s, in));
                }
                out.write(reply.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException e) {
            // The peer went away; its connection ends here.
        }
    }

    /** Parses one OSC message: padded path, padded ",f..." tag string, big-endian floats. */
    private String oscPacket(byte[] packet) {
        try {
            ByteBuffer buf = ByteBuffer.wrap(packet).order(ByteOrder.BIG_ENDIAN);
            String path = oscString(buf);
            String tags = oscString(buf);
            if (!path.startsWith("/") || !tags.startsWith(",")) {
                return "ERROR:bad osc\n";
            }
            float[] values = new float[tags.length() - 1];
            for (int i = 1; i < tags.length(); i++) {
                if (tags.charAt(i) == 'f') {
                    values[i - 1] = buf.getFloat();
                } else if (tags.charAt(i) == 'i') {
                    values[i - 1] = buf.getInt();
                } else {
                    return "ERROR:bad osc\n";
                }
            }
            osc(path, values);
            return "OK\n";
        } catch (RuntimeException e) {
            return "ERROR:bad osc\n";
        }
    }

    private static String oscString(ByteBuffer buf) {
        int start = buf.position();
        int end = start;
        while (buf.get(end) != 0) {
            end++;
        }
        String s = new String(buf.array(), start, end - start, StandardCharsets.UTF_8);
        buf.position(start + ((end - start) / 4 + 1) * 4);
        return s;
    }

    /** The rest of a text command: up to "\n", or what arrives before the sender pauses. */
    private static String readLine(Socket s, InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int old = s.getSoTimeout();
        s.setSoTimeout(150);
        try {
            while (true) {
                int c = in.read();
                if (c == -1 || c == '\n') {
                    break;
                }
                line.write(c);
            }
        } catch (SocketTimeoutException e) {
            // A command without a newline ends when nothing more comes.
        } finally {
            s.setSoTimeout(old);
        }
        return new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    /** A frame stream: frames start with AA BB CC DD; a pause also ends the frame. */
    private void frames(Socket s, InputStream in, byte[] first) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(first);
        s.setSoTimeout(100);
        byte[] buf = new byte[65536];
        int last4 = 0;
        while (true) {
            int n;
            try {
                n = in.read(buf);
            } catch (SocketTimeoutException e) {
                if (frame.size() > 0) {
                    frame(frame.toByteArray());
                    frame.reset();
                }
                continue;
            }
            if (n < 0) {
                break;
            }
            for (int i = 0; i < n; i++) {
                frame.write(buf[i]);
                last4 = (last4 << 8) | (buf[i] & 0xFF);
                int size = frame.size();
                if (size > 4 && last4 == 0xAABBCCDD) {
                    byte[] all = frame.toByteArray();
                    frame(Arrays.copyOf(all, size - 4));
                    frame.reset();
                    frame.write(MAGIC);
                }
            }
        }
        if (frame.size() > 0) {
            frame(frame.toByteArray());
        }
    }

    private static byte[] readUpTo(InputStream in, int n) throws IOException {
        byte[] data = new byte[n];
        int got = 0;
        while (got < n) {
            int r = in.read(data, got, n - got);
            if (r < 0) {
                break;
            }
            got += r;
        }
        return got == n ? data : Arrays.copyOf(data, got);
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] data = readUpTo(in, n);
        if (data.length != n) {
            throw new IOException("short read");
        }
        return data;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "DeviceHost(files=%d, playing=%s, frames=%d)", files.size(), playing, frames);
    }
}
