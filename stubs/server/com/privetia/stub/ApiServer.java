/*
 * Stand-in for the app's API server, which can't be had. It answers the endpoints the app calls:
 * fixed data (app config, adverts, notices, videos, posts, version) comes from data.json beside
 * this file, with {base} replaced by this server's own base URL; the server time, the route
 * check, the user name, the token refresh and file downloads (with Range) are worked out here.
 * Start it with ApiServer.start(port) (port 0 picks a free one); its base URL is baseUrl().
 */
package com.privetia.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {
    private static final Gson GSON = new Gson();
    private static final int MAX_NAME = 20;

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** The headers of the last request to each path, for whoever checks what the app sent. */
    public final Map<String, Map<String, List<String>>> requestHeaders = new ConcurrentHashMap<>();
    private volatile String userName = "guest";

    private ApiServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        ApiServer api = new ApiServer(port, dataFile);
        api.server.start();
        return api;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requestHeaders.put(path, ex.getRequestHeaders());
        String key = ex.getRequestMethod() + " " + path;
        try {
            switch (key) {
                case "GET /v1/route/check":
                    // data.json's route names it; its optional "code" answers a closed route.
                    JsonObject routeData = data.getAsJsonObject("route");
                    JsonObject route = new JsonObject();
                    route.addProperty("name", routeData.get("name").getAsString());
                    route.addProperty("url", baseUrl());
                    int code = routeData.has("code") ? routeData.get("code").getAsInt() : 200;
                    send(ex, 200, envelope(code, code == 200 ? "ok" : "route closed", route));
                    return;
                case "GET /v1/app/server_time":
                    JsonObject time = new JsonObject();
                    time.addProperty("timestamp", System.currentTimeMillis());
                    time.addProperty("timezone", TimeZone.getDefault().getID());
                    ok(ex, time);
                    return;
                case "POST /v1/user/set_name":
                    setName(ex);
                    return;
                case "GET /v1/user/info":
                    JsonObject user = new JsonObject();
                    user.addProperty("id", 1);
                    user.addProperty("user_name", userName);
                    ok(ex, user);
                    return;
                case "POST /v1/user/refresh_token":
                    refreshToken(ex);
                    return;
                default:
            }
            if (path.startsWith("/download/") || path.startsWith("/files/")) {
                file(ex, path.substring(path.lastIndexOf('/') + 1));
                return;
            }
            JsonElement fixed = data.get(key);
            if (fixed == null) {
                send(ex, 404, envelope(404, "not found: " + key, null));
            } else if (fixed.isJsonObject() && fixed.getAsJsonObject().has("state")) {
                send(ex, 200, withBase(fixed).toString());
            } else {
                ok(ex, withBase(fixed));
            }
        } catch (RuntimeException e) {
            send(ex, 500, envelope(500, String.valueOf(e.getMessage()), null));
        }
    }

    private void setName(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String name = body.has("user_name") ? body.get("user_name").getAsString().trim() : "";
        if (name.isEmpty()) {
            send(ex, 200, envelope(400, "用户名不能为空", null));
        } else if (name.length() > MAX_NAME) {
            send(ex, 200, envelope(400, "用户名不能超过" + MAX_NAME + "个字", null));
        } else {
            userName = name;
            ok(ex, GSON.toJsonTree(new String[]{name}));
        }
    }

    /** Takes the refresh token of the Authorization header and gives a new token pair. */
    private void refreshToken(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String refresh = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        if (refresh.isEmpty() || refreshTokens.containsKey(refresh)) {
            send(ex, 401, envelope(401, "refresh token invalid", null));
            return;
        }
        JsonObject pair = new JsonObject();
        String next = UUID.randomUUID().toString();
        refreshTokens.put(refresh, next);
        pair.addProperty("access_token", UUID.randomUUID().toString());
        pair.addProperty("refresh_token", next);
        ok(ex, pair);
    }

    /** A file of data.json's "files": its Base64 content, or its size in bytes for a repeating byte pattern. */
    private void file(HttpExchange ex, String name) throws IOException {
        JsonElement size = data.getAsJsonObject("files").get(name);
        if (size == null) {
            send(ex, 404, envelope(404, "no file " + name, null));
            return;
        }
        byte[] content = size.getAsJsonPrimitive().isString() ? Base64.getDecoder().decode(size.getAsString()) : null;
        int length = content != null ? content.length : size.getAsInt();
        int from = 0;
        int to = length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        int status = 200;
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", -1);
            from = Integer.parseInt(parts[0]);
            if (!parts[1].isEmpty()) to = Math.min(to, Integer.parseInt(parts[1]));
            status = 206;
            ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        byte[] out = new byte[Math.max(0, to - from + 1)];
        for (int i = 0; i < out.length; i++) out[i] = content != null ? content[from + i] : (byte) ((from + i) % 251);
        ex.getResponseHeaders().add("Accept-Ranges", "bytes");
        ex.getResponseHeaders().add("Content-Type", "application/octet-stream");
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().add("Content-Length", String.valueOf(out.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement withBase(JsonElement element) {
        return JsonParser.parseString(element.toString().replace("{base}", baseUrl()));
    }

    private void ok(HttpExchange ex, JsonElement payload) throws IOException {
        send(ex, 200, envelope(200, "ok", payload));
    }

    private static String envelope(int code, String msg, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (payload != null) o.add("data", payload);
        return o.toString();
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Runs the server on the port given (default 8866) until stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        Path dataFile = Path.of(args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("API stand-in at " + start(port, dataFile).baseUrl());
    }
}
