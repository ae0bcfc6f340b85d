package app.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's servers, on 127.0.0.1 at a free port: the REST endpoints (user
 * properties, upload slots, the file PUT, tag history, delete) and the picture/voice upload's STS
 * and object store. It keeps what is sent (files in a folder, the rest in memory) and answers from
 * it. REST replies are {"code":1,"message":"","data":...}; REST and STS calls need an apptoken
 * header. Each received request is kept in {@link #received} as "METHOD URI" plus its headers.
 */
public final class LocalServer {
    private static LocalServer running;

    public final List<Map<String, String>> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final File dir;
    private final Map<String, JSONObject> properties = new HashMap<>();
    /** Upload slots by file name: the user and the fileInfo that asked for them. */
    private final Map<String, Object[]> slots = new HashMap<>();
    private final Map<String, List<JSONObject>> history = new HashMap<>();

    /** Starts the server once per process, keeping files under dir; later calls return it. */
    public static synchronized LocalServer start(File dir) throws IOException {
        if (running == null) running = new LocalServer(dir);
        return running;
    }

    private LocalServer(File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(null);
        server.start();
    }

    /** The base URL, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        Map<String, String> seen = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> seen.put(k.toLowerCase(), v.get(0)));
        seen.put("", method + " " + ex.getRequestURI());
        received.add(seen);
        String token = ex.getRequestHeaders().getFirst("apptoken");
        Matcher m;

        if ((m = match("/files/([^/]+)", path)) != null) {
            File file = new File(dir, "files/" + m.group(1));
            if (method.equals("PUT")) {
                write(file, body);
                Object[] slot = slots.remove(m.group(1));
                JSONObject sensorData = slot == null ? null : ((JSONObject) slot[1]).optJSONObject("sensorData");
                if (sensorData != null) {
                    history.computeIfAbsent((String) slot[0], k -> new ArrayList<>()).add(sensorData);
                }
                reply(ex, 200, "text/plain", new byte[0]);
            } else {
                serve(ex, file);
            }
            return;
        }
        if ((m = match("/v1/([^/]+)/(.+)", path)) != null) {
            File file = new File(dir, "objects/" + m.group(1) + "/" + m.group(2));
            // Any PUT is stored, whatever Authorization and x-bce-security-token headers it
            // carries, and the key and session token this server hands out from the STS endpoint
            // are never checked. The public object store verifies the request signature and
            // session token, and refuses a request whose signature does not match; this stub never
            // refuses one.
            if (method.equals("PUT")) {
                write(file, body);
                StringBuilder etag = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(body)) etag.append(String.format("%02x", b));
                ex.getResponseHeaders().add("ETag", etag.toString());
                reply(ex, 200, "text/plain", new byte[0]);
            } else {
                serve(ex, file);
            }
            return;
        }
        if (token == null || token.isEmpty()) {
            json(ex, 401, new JSONObject().put("code", 401).put("message", "no token")
                    .put("status", new JSONObject().put("code", 401).put("message", "no token")));
            return;
        }
        if (path.equals("/health/resource/sts/apply")) {
            String host = baseUrl().substring(0, baseUrl().length() - 1);
            String bucket = query.getOrDefault("type", "PICTURE").toLowerCase();
            String key = query.getOrDefault("fileName", UUID.randomUUID().toString());
            json(ex, 200, new JSONObject().put("status", new JSONObject().put("code", 1).put("message", ""))
                    .put("host", host).put("accessKeyId", "ak-" + token.hashCode())
                    .put("secretAccessKey", UUID.randomUUID().toString()).put("sessionToken", UUID.randomUUID().toString())
                    .put("sourceBucket", bucket).put("sourceKey", key)
                    .put("getUrl", host + "/v1/" + bucket + "/" + key));
        } else if ((m = match("/users/([^/]+)/properties", path)) != null) {
            JSONObject kept = properties.computeIfAbsent(m.group(1), k -> new JSONObject());
            if (method.equals("POST")) {
                JSONObject sent = new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("properties");
                for (String name : iterable(sent)) kept.put(name, sent.get(name));
                ok(ex, null);
            } else {
                String name = query.get("propertyName");
                JSONObject out = name == null ? kept : new JSONObject().put(name, kept.opt(name));
                ok(ex, new JSONObject().put("properties", out));
            }
        } else if ((m = match("/legacy/users/([^/]+)/apps/([^/]+)/fileAccessURIs", path)) != null && method.equals("POST")) {
            JSONObject info = new JSONObject(form(new String(body, StandardCharsets.UTF_8)).get("fileInfo"));
            String name = UUID.randomUUID() + "-" + info.optString("fileName", "file").replaceAll("[^A-Za-z0-9._-]", "_");
            slots.put(name, new Object[]{m.group(1), info});
            String uri = baseUrl() + "files/" + name;
            ok(ex, new JSONObject().put("fileName", name).put("getURI", uri).put("putURI", uri));
        } else if ((m = match("/legacy/users/([^/]+)/sensorData", path)) != null) {
            long before = Long.parseLong(query.getOrDefault("startBehaviorTime", String.valueOf(Long.MAX_VALUE)));
            int count = Integer.parseInt(query.getOrDefault("count", "20"));
            List<JSONObject> items = new ArrayList<>(history.getOrDefault(m.group(1), new ArrayList<>()));
            items.sort((a, b) -> Long.compare(b.optLong("startBehaviorTime"), a.optLong("startBehaviorTime")));
            JSONArray data = new JSONArray();
            for (JSONObject item : items) {
                if (data.length() < count && item.optLong("startBehaviorTime") < before) data.put(item);
            }
            ok(ex, data);
        } else if ((m = match("/users/([^/]+)/sensorData/devices/([^/]+)/startBehaviorTime/([^/]+)", path)) != null
                && method.equals("DELETE")) {
            String device = m.group(2);
            long start = Long.parseLong(m.group(3));
            boolean removed = history.getOrDefault(m.group(1), new ArrayList<>()).removeIf(item ->
                    device.equals(item.optString("deviceId")) && item.optLong("startBehaviorTime") == start);
            if (removed) ok(ex, null);
            else json(ex, 404, new JSONObject().put("code", 404).put("message", "no such tag"));
        } else {
            json(ex, 404, new JSONObject().put("code", 404).put("message", "no such endpoint"));
        }
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static Iterable<String> iterable(JSONObject object) {
        return object::keys;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void write(File file, byte[] body) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    private static void serve(HttpExchange ex, File file) throws IOException {
        if (file.isFile()) reply(ex, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
        else reply(ex, 404, "text/plain", new byte[0]);
    }

    private static void ok(HttpExchange ex, Object data) throws Exception {
        JSONObject reply = new JSONObject().put("code", 1).put("message", "");
        json(ex, 200, data == null ? reply : reply.put("data", data));
    }

    private static void json(HttpExchange ex, int status, JSONObject json) throws IOException {
        reply(ex, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
