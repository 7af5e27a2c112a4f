/*
 * Uploaded objects, issued tokens, SMS codes and QR contents are held only in memory, so all of
 * them are gone once stop is called or the process exits.
 */
package backend;

// Stands in for the app's backend: the server behind ApiService (auth-service, app-service and
// customer-service) and the Aliyun OSS bucket "customer-cloud" that util.OSSUtils uploads photos to.
// An in-memory HTTP server on 127.0.0.1, seeded from stubs/backend/seed.json (or -Dbackend.seed=...).
// Test-only: it is never packaged into the app.

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final Gson GSON = new Gson();
    private static final String BUCKET = "/customer-cloud/";

    interface Route { Object handle(Req r); }

    /** A refused request: code "500" and a message the app shows (HTTP status 200 unless given). */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Refused(String message) { this(200, message); }
        Refused(int status, String message) { super(message); this.status = status; }
    }

    /** One request: its query/form parameters, its JSON body and the signed-in user. */
    static final class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject body;
        Store.User user;

        String s(String key) {
            String v = q.get(key);
            if (v == null && body != null && body.has(key) && body.get(key).isJsonPrimitive()) v = body.get(key).getAsString();
            return v == null ? "" : v.trim();
        }
        boolean has(String key) { return !s(key).isEmpty(); }
        int i(String key, int def) {
            try { return Integer.parseInt(s(key)); } catch (NumberFormatException e) { return def; }
        }
        <T> T as(Class<T> type) { return GSON.fromJson(body == null ? new JsonObject() : body, type); }
    }

    final Store db;
    final Map<String, String> tokens = new HashMap<>();   // access_token -> user id
    final Map<String, String> smsCodes = new HashMap<>(); // phone -> last code sent
    final Map<String, byte[]> objects = new HashMap<>();  // OSS object key -> bytes
    final Map<String, String> qrCodes = new HashMap<>();  // QR image id -> content
    final Random random = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    private BackendServer(Store db, int port) throws IOException {
        this.db = db;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        AuthApi.register(this);
        CarApi.register(this);
        WorkApi.register(this);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1 (or -Dbackend.port), seeded from stubs/backend/seed.json. */
    public static BackendServer start() {
        System.setProperty("java.awt.headless", "true");
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")), StandardCharsets.UTF_8)) {
            return new BackendServer(GSON.fromJson(in, Store.class), Integer.getInteger("backend.port", 0));
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    /**
     * A test hook with no counterpart in a real service: it returns the code that a real server
     * would only deliver by SMS.
     */
    public String lastCode(String phone) { synchronized (db) { return smsCodes.get(phone); } }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void on(String method, String path, Route route) { routes.put(method + " " + path, route); }

    void open(String method, String path, Route route) { on(method, path, route); open.add(path); }

    void sent(String phone, String code) {
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object data) { return ok(data, "操作成功"); }

    static Map<String, Object> ok(Object data, String message) { return m("code", "200", "message", message, "data", data); }

    /** One page of rows: `total` is the number of pages, as the screens expect. */
    static Map<String, Object> page(List<?> rows, Req r, String pageKey) {
        int size = Math.max(1, r.i("size", r.i("pageSize", 10)));
        int current = Math.max(1, r.i(pageKey, 1));
        int from = Math.min(rows.size(), (current - 1) * size);
        return m("total", (rows.size() + size - 1) / size, "current", current, "size", size, "count", rows.size(),
                "result", rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** The address the app loads a stored picture from: a seed key or an uploaded object key. */
    String pic(String key) {
        return key == null || key.startsWith("http") ? key : url() + BUCKET + key;
    }

    String qrUrl(String content) {
        String id = hex(content.getBytes(StandardCharsets.UTF_8), "SHA-1").substring(0, 20);
        qrCodes.put(id, content);
        return url() + "/qr/" + id + ".png";
    }

    static String hex(byte[] data, String algorithm) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] in = readAll(ex.getRequestBody());
            // Bucket requests skip the bearer-token check and ignore any Authorization header,
            // whereas OSS verifies the signature of every signed request.
            if (path.startsWith(BUCKET)) { bucket(ex, method, path.substring(BUCKET.length()), in); return; }
            if (path.startsWith("/qr/") && path.endsWith(".png")) {
                String content;
                synchronized (db) { content = qrCodes.get(path.substring(4, path.length() - 4)); }
                if (content == null) send(ex, 404, m("code", "404", "message", "二维码不存在"));
                else bytes(ex, 200, "image/png", qrPng(content));
                return;
            }
            Req r = new Req();
            query(ex.getRequestURI().getRawQuery(), r.q);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (type.contains("json") && text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            else if (type.contains("form")) query(text, r.q);
            Route route = routes.get(method + " " + path);
            if (route == null) { send(ex, 404, m("code", "404", "message", "接口不存在: " + method + " " + path)); return; }
            Object out;
            synchronized (db) {
                if (!open.contains(path)) {
                    r.user = userOf(ex.getRequestHeaders().getFirst("Authorization"));
                    if (r.user == null) { send(ex, 401, m("code", "401", "message", "登录已失效，请重新登录")); return; }
                }
                try {
                    out = route.handle(r);
                } catch (Refused e) {
                    send(ex, e.status, m("code", "500", "message", e.getMessage()));
                    return;
                }
            }
            send(ex, 200, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, m("code", "500", "message", "服务器内部错误"));
        }
    }

    private Store.User userOf(String authorization) {
        if (authorization == null) return null;
        String[] parts = authorization.trim().split("\\s+");
        if (parts.length != 2 || !parts[0].equalsIgnoreCase("bearer")) return null;
        String id = tokens.get(parts[1]);
        return id == null ? null : db.user(id);
    }

    /** The OSS bucket: PUT stores an object, GET serves it back; seed pictures are drawn from their key. */
    private void bucket(HttpExchange ex, String method, String key, byte[] in) throws IOException {
        if (method.equals("PUT")) {
            synchronized (db) { objects.put(key, in); }
            ex.getResponseHeaders().add("ETag", "\"" + hex(in, "MD5") + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(random.nextLong()).toUpperCase());
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] data;
        synchronized (db) { data = objects.get(key); }
        // OSS answers NoSuchKey for any object never stored; here a key under seed/ that was never
        // uploaded gets a generated picture instead.
        if (data == null && key.startsWith("seed/")) data = seedPng(key);
        // OSS reports such errors as an XML document; this stub sends the error code and key as
        // JSON.
        if (data == null) { send(ex, 404, m("Code", "NoSuchKey", "Key", key)); return; }
        bytes(ex, 200, key.endsWith(".png") ? "image/png" : "image/jpeg", method.equals("HEAD") ? null : data);
    }

    /** A seed photo: a grid of colours taken from the digest of its key, so each key has its own picture. */
    private static byte[] seedPng(String key) {
        byte[] d = hex(key.getBytes(StandardCharsets.UTF_8), "SHA-256").getBytes(StandardCharsets.US_ASCII);
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++)
            for (int x = 0; x < 320; x++) {
                int cell = (y / 60) * 8 + x / 40;
                img.setRGB(x, y, (d[cell % d.length] * 0x9E3779) & 0xFFFFFF);
            }
        return png(img);
    }

    private static byte[] qrPng(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 360, 360,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage img = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++)
                for (int x = 0; x < matrix.getWidth(); x++) img.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            return png(img);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void query(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, Object json) throws IOException {
        bytes(ex, status, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void bytes(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data == null ? -1 : data.length);
        if (data != null) try (OutputStream out = ex.getResponseBody()) { out.write(data); }
        ex.close();
    }
}
