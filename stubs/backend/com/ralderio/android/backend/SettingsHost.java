/*
 * Part of the backend stand-in (see Backend): the settings screens' endpoints (users, verification, referral, notification preferences, property members).
 * Rails host: PUT api/v1/users/{id} (UserService2: password or language), POST api/v1/discount_codes
 * (ReferralService). Notification host: the partition and neighbour notification methods and types
 * (NotificationService). Circle host: DELETE api/v1/user_properties (PropertyService); the
 * friends and invitations (FriendService) are ShellHost's.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class SettingsHost implements Backend.Host {
    private static final String RAILS = Backend.RAILS;
    private static final String NOTIFICATION = Backend.NOTIFICATION;
    private static final String CIRCLE = PropertyHost.CIRCLE;

    private final Backend backend;
    private final Random random = new Random();
    /** Each user's referral (discount) code, made on the first request. */
    public final Map<Integer, String> referralCodes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Notification methods (sms, push, email) and types, by "user/partition" or "user/neighbours/property". */
    public final Map<String, JsonObject> methods = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, JsonObject> types = Collections.synchronizedMap(new LinkedHashMap<>());
    SettingsHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (RAILS.equals(call.host) && call.path.matches("/api/v1/(users/\\d+|discount_codes)")) {
            return call.refused() || rails(call);
        } else if (NOTIFICATION.equals(call.host) && call.path.matches("/api/v[12]/(methods|types)/.*")) {
            return call.refused() || notification(call);
        } else if (CIRCLE.equals(call.host) && call.path.matches("/api/v1/user_properties")) {
            return circle(call);
        }
        return false;
    }

    private boolean rails(Call call) throws IOException {
        int caller = call.caller;
        if (call.is(RAILS, "PUT", "/api/v1/users/\\d+")) {
            int id = call.segment(3);
            if (id != caller) return call.error(403, "Forbidden");
            Map<String, String> form = call.form();
            JsonObject user = backend.users.get(id);
            if (form.containsKey("user[password]")) {
                String password = form.get("user[password]");
                String problem = !user.get("password").getAsString().equals(form.get("user[current_password]")) ? "Current password is invalid"
                        : password.length() < 6 ? "Password is too short (minimum is 6 characters)"
                        : !password.equals(form.get("user[password_confirmation]")) ? "Password confirmation doesn't match Password"
                        : null;
                if (problem != null) return call.error(422, problem);
                user.addProperty("password", password);
            }
            if (form.containsKey("user[lang]")) user.addProperty("lang", form.get("user[lang]"));
            return call.ok(backend.userInfo(id));
        } else if (call.is(RAILS, "POST", "/api/v1/discount_codes")) {
            String code;
            synchronized (referralCodes) {
                code = referralCodes.computeIfAbsent(caller, id -> String.format("REF%05d", random.nextInt(100000)));
            }
            JsonObject discount = new JsonObject();
            discount.addProperty("code", code);
            return call.ok(discount);
        }
        return false;
    }

    private boolean notification(Call call) throws IOException {
        int caller = call.caller;
        String[] parts = call.path.substring(1).split("/");
        // api/v1/{methods|types}/partitions/{id} or api/v2/{methods|types}/neighbours/{id}
        if (parts.length != 5) return false;
        boolean partition = parts[1].equals("v1") && parts[3].equals("partitions");
        boolean neighbours = parts[1].equals("v2") && parts[3].equals("neighbours");
        if (!partition && !neighbours) return false;
        int id = call.segment(4);
        if (partition ? !partitionOf(id, caller) : backend.property.role(id, caller) == null) {
            return call.error(403, "Forbidden");
        }
        String key = caller + (partition ? "/" : "/neighbours/") + id;
        boolean isMethods = parts[2].equals("methods");
        Map<String, JsonObject> store = isMethods ? methods : types;
        if (call.method.equals("GET")) {
            JsonObject stored = store.get(key);
            return call.ok(stored != null ? stored : defaults(isMethods, partition));
        } else if (call.method.equals("PUT")) {
            JsonObject sent = call.json();
            JsonObject saved = defaults(isMethods, partition);
            for (String name : saved.keySet().toArray(new String[0])) {
                JsonElement value = sent.get(name);
                if (value != null) saved.add(name, value);
            }
            store.put(key, saved);
            return call.ok(saved);
        }
        return false;
    }

    /** What a user gets before changing anything: push on, SMS and e-mail off; every type on. */
    private static JsonObject defaults(boolean isMethods, boolean partition) {
        JsonObject json = new JsonObject();
        if (isMethods) {
            json.addProperty("sms", false);
            json.addProperty("push", true);
            json.addProperty("email", false);
        } else if (partition) {
            for (String name : new String[] {"arm", "trouble", "offline", "alarm", "guard"}) json.addProperty(name, true);
        } else {
            json.addProperty("offline", true);
            json.addProperty("alarm", true);
        }
        return json;
    }

    /** Whether the partition is on a property of the user's. */
    private boolean partitionOf(int partitionId, int userId) {
        Integer propertyId = backend.hardware.propertyOf(partitionId);
        return propertyId != null && backend.property.role(propertyId, userId) != null;
    }

    private boolean circle(Call call) throws IOException {
        if (call.refused()) return true;
        int caller = call.caller;
        if (call.is(CIRCLE, "DELETE", "/api/v1/user_properties")) {
            JsonArray rows = call.json().getAsJsonArray("user_properties");
            if (rows == null) return call.error(422, "No users given");
            for (JsonElement each : rows) {
                JsonObject row = each.getAsJsonObject();
                int propertyId = row.get("property_id").getAsInt(), userId = row.get("user_id").getAsInt();
                if (!"owner".equals(backend.property.role(propertyId, caller)) && userId != caller) return call.error(403, "Forbidden");
                if ("owner".equals(backend.property.role(propertyId, userId))) return call.error(422, "The owner cannot be removed");
            }
            for (JsonElement each : rows) {
                JsonObject row = each.getAsJsonObject();
                int propertyId = row.get("property_id").getAsInt(), userId = row.get("user_id").getAsInt();
                synchronized (backend.property.users) {
                    backend.property.users.removeIf(user -> user.get("property_id").getAsInt() == propertyId
                            && user.get("user_id").getAsInt() == userId);
                }
            }
            return call.ok(new JsonObject());
        }
        return false;
    }
}
