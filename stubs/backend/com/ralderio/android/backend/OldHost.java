/*
 * Part of the backend stand-in (see Backend): the hosts that the older version's screens reach through net.ServiceManager.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OldHost implements Backend.Host {
    private final Backend backend;

    OldHost(Backend backend) {
        this.backend = backend;
    }

    /** The buzzer events that each hardware reported, in order. */
    public final List<JsonObject> buzzers = Collections.synchronizedList(new ArrayList<>());

    /** The safe's buzzer sounds now, as the hardware reports it. */
    public void buzz(int hardwareId) {
        JsonObject buzzer = new JsonObject();
        buzzer.addProperty("hardware_id", hardwareId);
        buzzer.addProperty("buzzer_time", System.currentTimeMillis() / 1000);
        buzzers.add(buzzer);
    }

    /** Each user's notification preferences (email, sms, push, level), by user id. */
    public final Map<Integer, JsonObject> pushPreferences = Collections.synchronizedMap(new LinkedHashMap<>());

    private JsonObject pushPreference(int userId) {
        return pushPreferences.computeIfAbsent(userId, id -> {
            // a new account hears of everything, by every means
            JsonObject preference = new JsonObject();
            preference.addProperty("email", true);
            preference.addProperty("sms", true);
            preference.addProperty("push", true);
            preference.addProperty("level", "All");
            return preference;
        });
    }

    private boolean sees(int hardwareId, int userId) {
        for (JsonObject partition : new ArrayList<>(backend.hardware.partitions.values())) {
            if (partition.get("hardware_id").getAsInt() == hardwareId
                    && backend.hardware.role(partition.get("id").getAsInt(), userId) != null) return true;
        }
        return false;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (call.is(Backend.RAILS, "GET", "/api/v1/push_preferences/\\d+") || call.is(Backend.RAILS, "PUT", "/api/v1/push_preferences/\\d+")) {
            if (call.refused()) return true;
            if (call.caller != call.segment(3)) return call.error(403, "Forbidden");
            JsonObject preference = pushPreference(call.caller);
            if (call.method.equals("PUT")) {
                Map<String, String> form = call.form();
                for (String key : new String[] {"email", "sms", "push"}) {
                    String value = form.get("push_preference[" + key + "]");
                    if (value != null) preference.addProperty(key, Boolean.parseBoolean(value));
                }
                String level = form.get("push_preference[level]");
                if (level != null) {
                    if (!level.equals("All") && !level.equals("Critical")) return call.error(422, "Level is not included in the list");
                    preference.addProperty("level", level);
                }
            }
            return call.ok(preference);
        }
        if (call.is(Backend.RAILS, "GET", "/api/v1/buzzers")) {
            // The hardware's buzzer events since the given time (epoch seconds).
            if (call.refused()) return true;
            Map<String, String> query = call.query();
            int hardwareId = Integer.parseInt(query.getOrDefault("hardware_id", "0"));
            if (!sees(hardwareId, call.caller)) return call.error(404, "Hardware not found");
            long since = Long.parseLong(query.getOrDefault("since", "0"));
            JsonArray list = new JsonArray();
            synchronized (buzzers) {
                for (JsonObject buzzer : buzzers) {
                    if (buzzer.get("hardware_id").getAsInt() == hardwareId && buzzer.get("buzzer_time").getAsLong() >= since) list.add(buzzer);
                }
            }
            return call.ok(list);
        }
        if (call.is(Backend.RAILS, "PUT", "/api/v1/users/\\d+/pushtokens")) {
            // The old token sync: {"push": {"GCM": {"token": ...}}} for the user in the path.
            if (call.refused()) return true;
            if (call.caller != call.segment(3)) return call.error(403, "Forbidden");
            JsonObject push = call.json().getAsJsonObject("push");
            if (push == null || !push.has("GCM")) return call.error(422, "Push endpoint can't be blank");
            backend.pushTokens.put(call.caller, push.getAsJsonObject("GCM").get("token").getAsString());
            JsonObject success = new JsonObject();
            success.addProperty("success", true);
            return call.ok(success);
        }
        return false;
    }
}
