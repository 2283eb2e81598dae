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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    public static final String RAILS = "apis.production.vendor-cluster.example";
    public static final String NOTIFICATION = "notification.vendor.example";

    private static final Pattern USER = Pattern.compile("/api/v1/users/(\\d+)");

    final Gson gson = new Gson();
    private final HttpServer server;

    /** One group of the vendor's endpoints: answers the calls that are its own, and returns false for the rest. */
    public interface Host {
        boolean handle(Call call) throws IOException;
    }

    /** The circle host's properties, their users and devices. */
    public final PropertyHost property = new PropertyHost(this);
    /** The rails host's hardware, partitions and zones. */
    public final HardwareHost hardware = new HardwareHost(this);
    /** The hosts beside the rails host's users, tried in turn. */
    public final List<Host> hosts = new ArrayList<>(java.util.Arrays.asList(
            property,
            hardware,
            new BackgroundHost(this),
            new HomeHost(this),
            new ShellHost(this),
            new SettingsHost(this),
            new SetupHost(this),
            new SafeHost(this),
            new ProtectionHost(this),
            new PanicHost(this),
            new OldHost(this),
            new Old2Host(this)));

    /** Every request received, as "METHOD host path", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Users by id, each as the user-info JSON the users endpoints return, plus its password. */
    public final Map<Integer, JsonObject> users = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Signed-in users' ids by their token. */
    public final Map<String, Integer> tokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The push token last uploaded by each user, by user id. */
    public final Map<Integer, String> pushTokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Password resets asked for, by e-mail, in order. */
    public final List<String> resets = Collections.synchronizedList(new ArrayList<>());
    /** The SMS code last sent to each phone number, by number. */
    public final Map<String, String> codes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The phone number each user last asked to verify, by user id. */
    private final Map<Integer, String> pendingPhones = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Random random = new Random();
    /** The lowest app version that the service still supports. */
    public volatile String minAndroidVersion = "5.0.7";

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        // Requests are answered side by side, as a server does: one slow answer holds up no other.
        server.setExecutor(workers);
    }

    private final java.util.concurrent.ExecutorService workers = java.util.concurrent.Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "backend");
        thread.setDaemon(true);
        return thread;
    });

    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server.start();
        System.setProperty("backend", "http://127.0.0.1:" + backend.server.getAddress().getPort());
        return backend;
    }

    /** Stops answering; the setting stays, so the app's requests are refused here. */
    public void stop() {
        server.stop(0);
        workers.shutdown();
        background().stop();
    }

    private final java.util.concurrent.atomic.AtomicInteger ids = new java.util.concurrent.atomic.AtomicInteger(100);

    /** A new id for a record that the stand-in keeps. */
    public int nextId() {
        return ids.incrementAndGet();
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

    /** The user whose e-mail, user name or phone number this is, or null. */
    private Integer findUser(String name) {
        synchronized (users) {
            for (JsonObject user : users.values()) {
                for (String key : new String[] {"email", "username", "sms"}) {
                    if (name.equalsIgnoreCase(user.get(key).getAsString())) return user.get("id").getAsInt();
                }
            }
            return null;
        }
    }

    /** The session that log-in and sign-up return. */
    private JsonObject userToken(int id) {
        JsonObject user = users.get(id);
        JsonObject token = new JsonObject();
        token.addProperty("user_id", id);
        token.addProperty("username", user.get("username").getAsString());
        token.addProperty("token", signIn(id));
        token.addProperty("lang", user.get("lang").getAsString());
        token.addProperty("phone", user.get("sms").getAsString());
        token.addProperty("verified", user.get("verified").getAsBoolean());
        return token;
    }

    /** Texts a new six-digit code to the number, to be checked by PUT api/v1/verifications. */
    private void sendCode(int userId, String phone) {
        pendingPhones.put(userId, phone);
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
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
        Map<String, String> form = form(body);

        if (RAILS.equals(host) && method.equals("GET") && path.equals("/api/v1/min_supported_app_version")) {
            JsonObject support = new JsonObject();
            support.addProperty("android_app_version", minAndroidVersion);
            send(exchange, 200, support);
        } else if (RAILS.equals(host) && method.equals("GET") && user.matches()) {
            int id = Integer.parseInt(user.group(1));
            if (caller == null) send(exchange, 401, error("Unauthorized"));
            else if (caller != id) send(exchange, 403, error("Forbidden"));
            else send(exchange, 200, userInfo(id));
        } else if (RAILS.equals(host) && method.equals("POST") && path.equals("/api/v1/users/login")) {
            Integer id = findUser(form.getOrDefault("username", ""));
            if (id == null || !users.get(id).get("password").getAsString().equals(form.get("password"))) {
                send(exchange, 401, error("Invalid username or password"));
            } else {
                send(exchange, 200, userToken(id));
            }
        } else if (RAILS.equals(host) && method.equals("POST") && path.equals("/api/v2/users/signup")) {
            String email = form.getOrDefault("email", ""), sms = form.getOrDefault("sms", "");
            String password = form.getOrDefault("password", "");
            String problem = email.isEmpty() ? "Email can't be blank"
                    : findUser(email) != null ? "Email has already been taken"
                    : findUser(sms) != null ? "Sms has already been taken"
                    : password.length() < 6 ? "Password is too short (minimum is 6 characters)"
                    : !password.equals(form.get("password_confirmation")) ? "Password confirmation doesn't match Password"
                    : null;
            if (problem != null) {
                JsonObject errors = new JsonObject();
                errors.add("errors", gson.toJsonTree(Collections.singletonList(problem)));
                send(exchange, 422, errors);
                return;
            }
            int id = addUser(email, password, sms, false);
            for (String key : new String[] {"firstname", "lastname", "dob", "lang"}) {
                if (form.containsKey(key)) users.get(id).addProperty(key, form.get(key));
            }
            send(exchange, 200, userToken(id));
        } else if (RAILS.equals(host) && method.equals("POST") && path.equals("/api/v1/users/forget")) {
            String email = form.getOrDefault("email", "");
            if (findUser(email) == null) {
                send(exchange, 404, error("Email not found"));
            } else {
                resets.add(email);
                send(exchange, 200, new JsonObject());
            }
        } else if (RAILS.equals(host) && caller == null && path.matches("/api/v1/(phone_number_)?verifications")) {
            send(exchange, 401, error("Unauthorized"));
        } else if (RAILS.equals(host) && method.equals("POST") && path.equals("/api/v1/phone_number_verifications")) {
            String sms = form.getOrDefault("sms", "");
            Integer owner = findUser(sms);
            if (owner != null && owner.intValue() != caller) {
                send(exchange, 422, error("Sms has already been taken"));
            } else {
                sendCode(caller, sms);
                send(exchange, 200, new JsonObject());
            }
        } else if (RAILS.equals(host) && method.equals("POST") && path.equals("/api/v1/verifications")) {
            sendCode(caller, pendingPhones.getOrDefault(caller, users.get(caller).get("sms").getAsString()));
            send(exchange, 200, new JsonObject());
        } else if (RAILS.equals(host) && method.equals("PUT") && path.equals("/api/v1/verifications")) {
            String phone = pendingPhones.get(caller);
            if (phone == null || !codes.get(phone).equals(form.get("code"))) {
                send(exchange, 422, error("Invalid verification code"));
            } else {
                pendingPhones.remove(caller);
                users.get(caller).addProperty("sms", phone);
                users.get(caller).addProperty("verified", true);
                JsonObject success = new JsonObject();
                success.addProperty("success", true);
                send(exchange, 200, success);
            }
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
            Call call = new Call(this, exchange, host, method, path, body, caller);
            for (Host each : hosts) {
                if (each.handle(call)) return;
            }
            send(exchange, 404, error("Not found"));
        }
    }

    /**
     * Sends a status message to the user's IoT topic (user-ID/mobile/status/update), as the cloud
     * does when the state that it keeps changes.
     */
    public void publish(int userId, JsonObject message) {
        background().publish(userId, message);
    }

    /** The analytics and certificate hosts and the IoT broker. */
    public BackgroundHost background() {
        for (Host each : hosts) if (each instanceof BackgroundHost) return (BackgroundHost) each;
        throw new IllegalStateException("No BackgroundHost");
    }

    /** The ids of the users of the property: its owner, members and neighbours. */
    public List<Integer> usersOf(int propertyId) {
        return property.userIds(propertyId);
    }

    /** The user as the hosts name a person: e-mail, first and last name, phone. */
    JsonObject person(int id) {
        JsonObject user = users.get(id);
        JsonObject person = new JsonObject();
        person.addProperty("email", user.get("email").getAsString());
        person.addProperty("firstname", user.has("firstname") ? user.get("firstname").getAsString() : "");
        person.addProperty("lastname", user.has("lastname") ? user.get("lastname").getAsString() : "");
        person.addProperty("phone", user.get("sms").getAsString());
        return person;
    }

    JsonObject userInfo(int id) {
        JsonObject info = users.get(id).deepCopy();
        info.remove("password");
        return info;
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    void send(HttpExchange exchange, int code, com.google.gson.JsonElement json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The fields of a form-encoded body, decoded. */
    static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
