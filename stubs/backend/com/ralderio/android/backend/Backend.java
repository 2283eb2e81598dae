/*
 * Stands in for the vendor REST hosts that the app reaches through di/NetworkServiceModule and
 * net/ServiceManager (apis.production.vendor-cluster.example, notification.vendor.example and the
 * others): one HTTP server on loopback that keeps its state in memory and answers from what it
 * was sent. start() points the app at it through the system property "backend"; each request
 * carries the vendor host it was meant for in its Host header.
 */
package com.ralderio.android.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    public static final String RAILS = "apis.production.vendor-cluster.example";
    public static final String NOTIFICATION = "notification.vendor.example";

    private static final Pattern USER = Pattern.compile("/api/v1/users/(\\d+)");

    private final Gson gson = new Gson();
    private final HttpServer server;

    /** Every request received, as "METHOD host path", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Users by id, each as the user-info JSON the users endpoints return, plus its password. */
    public final Map<Integer, JsonObject> users = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Signed-in users' ids by their token. */
    public final Map<String, Integer> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The push token last uploaded by each user, by user id. */
    public final Map<Integer, String> pushTokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The lowest app version that the service still supports. */
    public volatile String minAndroidVersion = "5.0.7";

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        System.setProperty("backend", "http://127.0.0.1:" + backend.server.getAddress().getPort());
        return backend;
    }

    public void stop() {
        System.clearProperty("backend");
        server.stop(0);
    }

    /** Adds an account as sign-up would, and returns its id. */
    public int addUser(String email, String password, String sms, boolean verified) {
        synchronized (users) {
            int id = users.size() + 1;
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("username", email);
            user.addProperty("email", email);
            user.addProperty("lang", "en");
            user.addProperty("sms", sms);
            user.addProperty("verified", verified);
            user.addProperty("password", password);
            users.put(id, user);
            return id;
        }
    }

    /** Signs the user in as log-in would, and returns the new token. */
    public String signIn(int userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        requests.add(method + " " + host + " " + path);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Integer caller = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        Matcher user = USER.matcher(path);

        if (RAILS.equals(host) && method.equals("GET") && path.equals("/api/v1/min_supported_app_version")) {
            JsonObject support = new JsonObject();
            support.addProperty("android_app_version", minAndroidVersion);
            send(exchange, 200, support);
        } else if (RAILS.equals(host) && method.equals("GET") && user.matches()) {
            int id = Integer.parseInt(user.group(1));
            if (caller == null) send(exchange, 401, error("Unauthorized"));
            else if (caller != id) send(exchange, 403, error("Forbidden"));
            else send(exchange, 200, userInfo(id));
        } else if (NOTIFICATION.equals(host) && method.equals("PUT") && path.equals("/api/v1/push_tokens")) {
            if (caller == null) {
                send(exchange, 401, error("Unauthorized"));
                return;
            }
            String token = gson.fromJson(body, JsonObject.class).get("token").getAsString();
            pushTokens.put(caller, token);
            JsonObject sns = new JsonObject();
            sns.addProperty("endpoint", "endpoint/" + token);
            send(exchange, 200, sns);
        } else {
            send(exchange, 404, error("Not found"));
        }
    }

    private JsonObject userInfo(int id) {
        JsonObject info = users.get(id).deepCopy();
        info.remove("password");
        return info;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private void send(HttpExchange exchange, int code, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
