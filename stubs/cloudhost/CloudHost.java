// Stand-in for the cloud HTTP service (accounts, device register, OTA metadata and links, corrections, artworks, audio2img/audio2video) on 127.0.0.1.
package cloudhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;

/** One cloud service: what it was sent is kept, and every answer is computed from that. */
public final class CloudHost {
    private static CloudHost instance;

    public static synchronized CloudHost get() {
        if (instance == null) instance = new CloudHost();
        return instance;
    }

    /** A published terminal package. */
    public static final class Pkg {
        public final String id, type, version, sha256;
        public final byte[] data;
        Pkg(String id, String type, String version, byte[] data, String sha256) {
            this.id = id; this.type = type; this.version = version; this.data = data; this.sha256 = sha256;
        }
    }

    private HttpServer server;
    private final Map<String, String[]> users = new HashMap<>(); // name -> {password, admin}
    private final Map<String, String> tokens = new HashMap<>(); // token -> user
    private final Map<String, JSONObject> devices = new LinkedHashMap<>(); // slaveKey -> body
    private final List<Pkg> packages = new ArrayList<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private long linkTtlSeconds = 600;

    public synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The address clients are given through their settings. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void addUser(String name, String password, boolean admin) {
        users.put(name, new String[] {password, admin ? "1" : "0"});
    }

    /** Publishes a package; declaredSha256 null means the real digest of data is announced. */
    public synchronized Pkg publish(String terminalType, String version, byte[] data, String declaredSha256) {
        Pkg p = new Pkg("pkg-" + (packages.size() + 1), terminalType, version, data,
                declaredSha256 != null ? declaredSha256 : sha256(data));
        packages.add(p);
        return p;
    }

    /** Lifetime of the download links handed out by resolve; zero or less gives links already expired. */
    public synchronized void setLinkTtlSeconds(long seconds) { linkTtlSeconds = seconds; }

    public synchronized Map<String, JSONObject> devices() { return new LinkedHashMap<>(devices); }

    /** Multipart uploads received, by path, newest last (fields as strings, files as byte[]). */
    public synchronized List<Map<String, Object>> uploads(String path) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : uploads.entrySet()) {
            if (e.getKey().startsWith(path + "#")) out.add(e.getValue());
        }
        return out;
    }

    public List<String> log() { return new ArrayList<>(log); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] body = readAll(ex.getRequestBody());
        log.add(method + " " + ex.getRequestURI());
        try {
            synchronized (this) {
                if (method.equals("POST") && path.equals("/api/v1/auth/login")) login(ex, new JSONObject(new String(body, StandardCharsets.UTF_8)));
                else if (method.equals("POST") && path.equals("/api/v1/devices")) register(ex, body);
                else if (method.equals("GET") && path.equals("/api/v1/ota/current")) current(ex);
                else if (method.equals("POST") && path.equals("/api/v1/ota-terminal/resolve")) resolve(ex, body);
                else if (method.equals("POST") && (path.equals("/api/v1/corrections") || path.equals("/api/v1/artworks"))) store(ex, path, body);
                else if (method.equals("POST") && (path.equals("/api/v1/audio2img") || path.equals("/api/v1/audio2video"))) generate(ex, path, body);
                else if (method.equals("GET") && path.startsWith("/files/")) file(ex, path.substring(7));
                else if (method.equals("GET") && path.startsWith("/media/") && media.containsKey(path.substring(7))) send(ex, 200, media.get(path.substring(7)));
                else json(ex, 404, new JSONObject().put("message", "not found"));
            }
        } catch (Exception e) {
            send(ex, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void login(HttpExchange ex, JSONObject req) throws Exception {
        String[] user = users.get(req.optString("username"));
        if (user == null || !user[0].equals(req.optString("password"))) {
            json(ex, 401, new JSONObject().put("message", "用户名或密码错误"));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, req.optString("username"));
        json(ex, 200, new JSONObject().put("data", new JSONObject().put("token", token)));
    }

    private String user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
    }

    private void register(HttpExchange ex, byte[] body) throws Exception {
        String user = user(ex);
        if (user == null) { json(ex, 401, new JSONObject()); return; }
        if (!"1".equals(users.get(user)[1])) { json(ex, 403, new JSONObject()); return; }
        JSONObject req = new JSONObject(new String(body, StandardCharsets.UTF_8));
        String key = req.optString("slaveKey");
        if (devices.containsKey(key)) { json(ex, 409, new JSONObject()); return; }
        devices.put(key, req.put("owner", user));
        json(ex, 201, new JSONObject().put("data", new JSONObject().put("id", devices.size())));
    }

    private Pkg latest(String type) {
        Pkg best = null;
        for (Pkg p : packages) {
            if (p.type.equals(type) && (best == null || compare(p.version, best.version) > 0)) best = p;
        }
        return best;
    }

    private void current(HttpExchange ex) throws Exception {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Pkg p = latest(q.getOrDefault("board", ""));
        if (p == null) { json(ex, 404, new JSONObject().put("message", "no package")); return; }
        json(ex, 200, new JSONObject().put("data", new JSONObject().put("version", "v" + p.version)));
    }

    private void resolve(HttpExchange ex, byte[] body) throws Exception {
        if (user(ex) == null) { json(ex, 401, new JSONObject()); return; }
        JSONObject req = new JSONObject(new String(body, StandardCharsets.UTF_8));
        Pkg p = latest(req.optString("terminalType"));
        JSONObject data = new JSONObject();
        if (p == null) {
            data.put("updateAvailable", false).put("reason", "no_package");
        } else if (compare(p.version, req.optString("currentVersion")) <= 0) {
            data.put("updateAvailable", false).put("reason", "latest").put("latestVersion", p.version);
        } else {
            String link = UUID.randomUUID().toString();
            media.put("link-" + link, p.data);
            data.put("updateAvailable", true).put("reason", "").put("packageId", p.id)
                    .put("fileName", p.type + "-" + p.version + ".bin").put("latestVersion", p.version)
                    .put("tokenUrl", baseUrl() + "/files/" + link).put("sha256", p.sha256)
                    .put("sizeBytes", p.data.length)
                    .put("expiresAt", Instant.now().plusSeconds(linkTtlSeconds).toString());
            data.put("serial", req.optString("serial"));
        }
        json(ex, 200, new JSONObject().put("data", data));
    }

    private void file(HttpExchange ex, String link) throws Exception {
        byte[] data = media.get("link-" + link);
        if (data == null) { json(ex, 404, new JSONObject()); return; }
        send(ex, 200, data);
    }

    private void store(HttpExchange ex, String path, byte[] body) throws Exception {
        if (user(ex) == null) { json(ex, 401, new JSONObject()); return; }
        Map<String, Object> parts = multipart(ex, body);
        uploads.put(path + "#" + uploads.size(), parts);
        json(ex, 200, new JSONObject().put("data", new JSONObject().put("id", uploads.size())));
    }

    /** The generation itself is a plain stand-in: it serves a placeholder made from the upload's size. */
    private void generate(HttpExchange ex, String path, byte[] body) throws Exception {
        Map<String, Object> parts = multipart(ex, body);
        uploads.put(path + "#" + uploads.size(), parts);
        byte[] audio = (byte[]) parts.get("file");
        if (audio == null || audio.length == 0) {
            json(ex, 200, new JSONObject().put("code", 400).put("msg", "音频为空"));
            return;
        }
        int n = uploads.size();
        String text = "录音 " + audio.length + " 字节";
        JSONObject data = new JSONObject().put("text", text);
        if (path.endsWith("audio2img")) {
            media.put("img-" + n + ".png", placeholder(audio.length));
            data.put("url", baseUrl() + "/media/img-" + n + ".png");
        } else {
            media.put("vid-" + n + ".mp4", audio);
            media.put("poster-" + n + ".png", placeholder(audio.length));
            int tokens = audio.length / 32;
            data.put("rawText", text).put("videoUrl", baseUrl() + "/media/vid-" + n + ".mp4")
                    .put("posterUrl", baseUrl() + "/media/poster-" + n + ".png")
                    .put("totalTokens", tokens).put("costCny", tokens * 0.0001);
        }
        json(ex, 200, new JSONObject().put("code", 200).put("msg", "ok").put("data", data));
    }

    private static byte[] placeholder(int seed) throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, seed & 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, Object> multipart(HttpExchange ex, byte[] body) {
        Map<String, Object> parts = new LinkedHashMap<>();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] delim = ("--" + ct.substring(b + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            int n = head.indexOf("name=\"");
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            parts.put(name, head.contains("filename=") ? value : new String(value, StandardCharsets.UTF_8));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static int compare(String a, String b) {
        String[] x = a.replace("v", "").split("\\."), y = b.replace("v", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void json(HttpExchange ex, int code, JSONObject body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, code, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] data) throws IOException {
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
