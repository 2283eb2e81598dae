/*
 * Part of the backend stand-in (see Backend): the analytics and certificate hosts, and the IoT broker's messages.
 * The certificate host issues a user's IoT credentials as they are (the current version) or in a
 * BKS key store protected by the passphrase and alias that the app sent (the older version).
 */
package com.ralderio.android.backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

public class BackgroundHost implements Backend.Host {
    public static final String ANALYTICS = "analytics-gateway.example";
    public static final String CERTIFICATE = "certificate.vendor.example";

    private final Backend backend;
    /** The analytics events received, each as sent (document and user_id), in order. */
    public final List<JsonObject> analytics = Collections.synchronizedList(new ArrayList<>());
    /** While true, the analytics host answers that it is unavailable, as when it is down (only tests set it). */
    public volatile boolean analyticsDown;
    /** While true, the IoT broker lets nobody in, as when it cannot be reached (only tests set it). */
    public volatile boolean iotDown;
    /** The IoT credentials issued, by access key id, each with its user_id. */
    private final Map<String, JsonObject> credentials = Collections.synchronizedMap(new LinkedHashMap<>());
    private IoTBroker broker;

    BackgroundHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (call.is(ANALYTICS, "POST", "/prod/logs")) {
            if (analyticsDown) return call.error(503, "Service Unavailable");
            analytics.add(call.json());
            return call.ok(new JsonObject());
        }
        if (call.is(CERTIFICATE, "POST", "/api/v1/user_credentials")) {
            if (call.refused()) return true;
            return call.ok(issue(call.caller));
        }
        if (call.is(CERTIFICATE, "GET", "/api/v1/certificates")) {
            if (call.refused()) return true;
            Map<String, String> query = call.query();
            if (!"bks".equals(query.get("format"))) return call.error(422, "Unsupported format");
            if (!String.valueOf(call.caller).equals(query.get("user_id"))) return call.error(403, "Forbidden");
            String passphrase = query.getOrDefault("passphrase", ""), alias = query.getOrDefault("alias", "");
            if (passphrase.isEmpty() || alias.isEmpty()) return call.error(422, "Passphrase and alias are required");
            byte[] bytes = keyStore(issue(call.caller), alias, passphrase.toCharArray());
            call.exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            call.exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = call.exchange.getResponseBody()) {
                out.write(bytes);
            }
            return true;
        }
        return false;
    }

    /** New IoT credentials for the user, good for an hour, kept so that the broker knows them. */
    private JsonObject issue(int userId) throws IOException {
        broker();
        JsonObject credential = new JsonObject();
        credential.addProperty("access_key_id", UUID.randomUUID().toString());
        credential.addProperty("secret_key", UUID.randomUUID().toString());
        credential.addProperty("session_token", UUID.randomUUID().toString());
        credential.addProperty("expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
        JsonObject kept = credential.deepCopy();
        kept.addProperty("user_id", userId);
        credentials.put(credential.get("access_key_id").getAsString(), kept);
        return credential;
    }

    /**
     * A BKS key store (the platform's BouncyCastle provider, which Robolectric installs as Android
     * has it) holding, under the alias and protected by the passphrase, the credentials' access key
     * id and secret key as one secret entry ("ACCESS_KEY_ID:SECRET_KEY").
     */
    private static byte[] keyStore(JsonObject credential, String alias, char[] passphrase) throws IOException {
        String secret = credential.get("access_key_id").getAsString() + ":" + credential.get("secret_key").getAsString();
        try {
            KeyStore store = KeyStore.getInstance("BKS");
            store.load(null, null);
            store.setEntry(alias, new KeyStore.SecretKeyEntry(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "RAW")),
                    new KeyStore.PasswordProtection(passphrase));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            store.store(out, passphrase);
            return out.toByteArray();
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot make the key store", e);
        }
    }

    /** The broker, started when first needed. */
    synchronized IoTBroker broker() throws IOException {
        if (broker == null) broker = IoTBroker.start(this::valid, this::topicOf);
        return broker;
    }

    /** Whether the access key and secret key are of credentials issued here that have not expired. */
    private boolean valid(String accessKeyId, String secretKey) {
        if (iotDown) return false;
        JsonObject credential = credentials.get(accessKeyId);
        return credential != null && credential.get("secret_key").getAsString().equals(secretKey)
                && Instant.parse(credential.get("expiration").getAsString()).isAfter(Instant.now());
    }

    /** The status topic of the user whose credentials these are. */
    private String topicOf(String accessKeyId) {
        JsonObject credential = credentials.get(accessKeyId);
        return credential == null ? null : topic(credential.get("user_id").getAsInt());
    }

    static String topic(int userId) {
        return "user-" + userId + "/mobile/status/update";
    }

    /** Publishes the message on the user's status topic. */
    void publish(int userId, JsonObject message) {
        try {
            broker().publish(topic(userId), backend.gson.toJson(message));
        } catch (IOException e) {
            throw new IllegalStateException("The IoT broker did not start", e);
        }
    }

    /** Whether the user's app is connected and listening on its status topic. */
    public boolean listening(int userId) {
        IoTBroker current;
        synchronized (this) {
            current = broker;
        }
        return current != null && current.subscribed(topic(userId));
    }

    synchronized void stop() {
        if (broker != null) broker.stop();
    }
}
