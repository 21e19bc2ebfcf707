// Stand-in for the app's backend (which can't be had here): a small HTTP server on 127.0.0.1 that keeps
// its data in memory, seeded from the data*.json files beside this file, and serves the routes that they list.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    /** the folder of the data files: data.json and one data-<area>.json for each part of the app */
    public static final String DATA = "stubs/server/standin";
    private JsonObject data;
    private final Map<String, JsonArray> tables = new HashMap<>();
    /** the device of each user's latest sign-in (loginStatus "1"), by user id */
    private final Map<String, String> devices = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final byte[] secret = ("standin-" + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
    private HttpServer http;
    private int nextId = 1000;

    public StandInServer() throws IOException {
        reset();
    }

    /** Seeds the data anew from the files, forgetting every change. */
    public synchronized void reset() throws IOException {
        tables.clear();
        devices.clear();
        files.clear();
        data = new JsonObject();
        data.add("routes", new JsonArray());
        File[] parts = new File(DATA).listFiles((dir, name) -> name.endsWith(".json"));
        java.util.Arrays.sort(parts);
        for (File part : parts) {
            JsonObject d = JsonParser.parseString(new String(Files.readAllBytes(part.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("tables").entrySet()) {
                table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
            data.getAsJsonArray("routes").addAll(d.getAsJsonArray("routes"));
            if (d.has("files")) {
                for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("files").entrySet()) {
                    files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
                }
            }
        }
    }

    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    public synchronized StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in server on 127.0.0.1:" + (args.length > 0 ? args[0] : "18080"));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int code = 200;
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = read(ex.getRequestBody());
            if (path.startsWith("/files/") && files.containsKey(path)) {
                out = files.get(path);
                type = "application/octet-stream";
                // a range ("bytes=from-[to]"), as downloaders ask to fetch a file in parts
                String range = ex.getRequestHeaders().getFirst("Range");
                if (range != null && range.matches("bytes=\\d+-\\d*")) {
                    String[] r = range.substring(6).split("-", -1);
                    int from = Integer.parseInt(r[0]), to = r[1].isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(r[1]), out.length - 1);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
                    out = java.util.Arrays.copyOfRange(out, from, to + 1);
                    code = 206;
                }
            } else {
                out = new Gson().toJson(route(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("Content-Type"), body,
                        ex.getRequestHeaders().getFirst("Authorization"))).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            out = ("{\"status\":500,\"message\":\"" + e + "\",\"errmsg\":\"服务器错误\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }

    /** Finds the route for the call, gathers its parameters and runs it. */
    JsonObject route(String method, String path, String query, String contentType, byte[] body, String token) {
        for (JsonElement el : data.getAsJsonArray("routes")) {
            JsonObject r = el.getAsJsonObject();
            Map<String, String> p = match(r.get("path").getAsString(), path);
            if (p == null || (r.has("method") && !r.get("method").getAsString().equals(method))) {
                continue;
            }
            parseForm(query, p);
            String text = new String(body, StandardCharsets.UTF_8);
            if (contentType != null && contentType.startsWith("multipart/")) {
                p.put("file", upload(contentType, body));
            } else if (contentType != null && contentType.contains("form-urlencoded")) {
                parseForm(text, p);
            } else if (text.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else if (!text.isEmpty()) {
                p.put("body", text);
            }
            String op = r.get("op").getAsString();
            JsonObject user = op.equals("login") ? null : user(token);
            if (user == null && !op.equals("login")) {
                return reply(40301, "User Token Forbidden or Expired!", null);
            }
            return Ops.run(this, op, r, p, user);
        }
        return reply(404, "no such call: " + method + " " + path, null);
    }

    private static Map<String, String> match(String pattern, String path) {
        String[] a = pattern.split("/"), b = path.split("/");
        if (a.length != b.length) {
            return null;
        }
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < a.length; i++) {
            if (a[i].startsWith("{")) {
                vars.put(a[i].substring(1, a[i].length() - 1), decode(b[i]));
            } else if (!a[i].equals(b[i])) {
                return null;
            }
        }
        return vars;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Keeps the file part of a multipart upload and gives the address it is served at. */
    private String upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("filename=\"")) {
                String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String url = "/files/" + (nextId++) + "-" + name;
                files.put(url, part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return url;
            }
        }
        return null;
    }

    public void removeFile(String url) {
        files.remove(url);
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    public void signIn(String userId, String device) {
        devices.put(userId, device);
    }

    public boolean isLatestDevice(String userId, String device) {
        return device.equals(devices.get(userId));
    }

    /** A JWT-form token (HS256) whose payload carries the user's id and name. */
    public String token(JsonObject user) {
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", user.get("username").getAsString());
        payload.addProperty("userId", user.get("id").getAsString());
        payload.addProperty("name", user.get("name").getAsString());
        String unsigned = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64(payload.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + b64(sign(unsigned));
    }

    /** The user a token names, if the server signed it and the user still exists. */
    private JsonObject user(String token) {
        if (token == null || token.split("\\.").length != 3) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (!b64(sign(parts[0] + "." + parts[1])).equals(parts[2])) {
            return null;
        }
        String id = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                .getAsJsonObject().get("userId").getAsString();
        return find("users", "id", id);
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : table(table)) {
            list.add(row.getAsJsonObject());
        }
        return list;
    }

    public static JsonObject reply(int status, String message, JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("errmsg", message);
        if (content != null) {
            o.add("content", content);
        }
        return o;
    }

    public static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }
}
