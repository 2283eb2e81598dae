/*
 * Part of the backend stand-in (see Backend): the Nest cloud, which is shut down, as the older
 * version's Nest screens reach it. Nest's sign-in page hands out a code for one structure (the
 * test plays the user there with signIn); the rails host's api/v1/nest/auth trades that code for an
 * access token; the com.nestlabs.sdk stand-in (stubs/java) reads the token's structure and its
 * thermostats, smoke alarms and cameras from developer-api.nest.com and sends updates back there.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NestHost implements Backend.Host {
    public static final String NEST = "developer-api.nest.com";
    private static final List<String> KINDS = Arrays.asList("thermostats", "smoke_co_alarms", "cameras");
    private static final List<String> MODES = Arrays.asList("heat", "cool", "heat-cool", "eco", "off");

    private final Backend backend;
    /** Structures by id: structure_id, name and the ids of its thermostats, smoke_co_alarms and cameras. */
    public final Map<String, JsonObject> structures = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Devices by id, each with its kind's fields and its structure_id. */
    public final Map<String, JsonObject> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Codes handed out by the sign-in page, with the structure each grants; each is traded once. */
    private final Map<String, String> codes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Access tokens with the structure each reaches. */
    public final Map<String, String> tokens = Collections.synchronizedMap(new LinkedHashMap<>());

    NestHost(Backend backend) {
        this.backend = backend;
    }

    public String addStructure(String name) {
        String id = "structure-" + backend.nextId();
        JsonObject structure = new JsonObject();
        structure.addProperty("structure_id", id);
        structure.addProperty("name", name);
        for (String kind : KINDS) structure.add(kind, new JsonArray());
        structures.put(id, structure);
        return id;
    }

    private JsonObject addDevice(String structureId, String kind, String name) {
        JsonObject device = new JsonObject();
        device.addProperty("device_id", kind + "-" + backend.nextId());
        device.addProperty("name", name);
        device.addProperty("structure_id", structureId);
        structures.get(structureId).getAsJsonArray(kind).add(device.get("device_id"));
        devices.put(device.get("device_id").getAsString(), device);
        return device;
    }

    /** A thermostat in heat mode; returns its id. */
    public String addThermostat(String structureId, String name, double ambientC, double targetC, double humidity) {
        JsonObject thermostat = addDevice(structureId, "thermostats", name);
        thermostat.addProperty("ambient_temperature_c", ambientC);
        thermostat.addProperty("target_temperature_c", targetC);
        thermostat.addProperty("target_temperature_low_c", targetC - 2);
        thermostat.addProperty("target_temperature_high_c", targetC + 2);
        thermostat.addProperty("away_temperature_low_c", 12.0);
        thermostat.addProperty("away_temperature_high_c", 28.0);
        thermostat.addProperty("humidity", humidity);
        thermostat.addProperty("hvac_mode", "heat");
        return thermostat.get("device_id").getAsString();
    }

    /** A smoke and CO alarm whose light shows the colour (green, yellow or red); returns its id. */
    public String addSmokeAlarm(String structureId, String name, String colorState, String lastManualTestTime) {
        JsonObject alarm = addDevice(structureId, "smoke_co_alarms", name);
        alarm.addProperty("ui_color_state", colorState);
        alarm.addProperty("last_manual_test_time", lastManualTestTime);
        return alarm.get("device_id").getAsString();
    }

    /** A camera, not streaming; returns its id. */
    public String addCamera(String structureId, String name) {
        JsonObject camera = addDevice(structureId, "cameras", name);
        camera.addProperty("is_streaming", false);
        camera.addProperty("snapshot_url", System.getProperty("backend", "http://127.0.0.1") + "/cameras/"
                + camera.get("device_id").getAsString() + "/snapshot");
        return camera.get("device_id").getAsString();
    }

    /** The code that Nest's sign-in page sends back to the app's redirect once the user allows the structure. */
    public String signIn(String structureId) {
        String code = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        codes.put(code, structureId);
        return code;
    }

    /** A change made on the device itself (a smoke alarm going red, the room warming up). */
    public void change(String deviceId, String field, String value) {
        devices.get(deviceId).addProperty(field, value);
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (call.is(Backend.RAILS, "POST", "/api/v1/nest/auth")) {
            if (call.refused()) return true;
            String structureId = codes.remove(call.form().getOrDefault("code", ""));
            if (structureId == null) return call.error(422, "Invalid authorization code");
            String token = "c." + UUID.randomUUID();
            tokens.put(token, structureId);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return call.ok(answer);
        }
        if (!NEST.equals(call.host)) return false;
        String auth = call.exchange.getRequestHeaders().getFirst("Authorization");
        String structureId = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (structureId == null) return call.error(401, "unauthorized");
        JsonObject structure = structures.get(structureId);
        if (call.is(NEST, "GET", "/")) {
            JsonObject all = new JsonObject();
            JsonObject byKind = new JsonObject();
            for (String kind : KINDS) {
                JsonObject list = new JsonObject();
                for (JsonElement id : structure.getAsJsonArray(kind)) list.add(id.getAsString(), devices.get(id.getAsString()));
                byKind.add(kind, list);
            }
            all.add("devices", byKind);
            JsonObject own = new JsonObject();
            own.add(structureId, structure);
            all.add("structures", own);
            return call.ok(all);
        }
        if (call.method.equals("PUT") && call.path.matches("/devices/(thermostats|cameras)/[^/]+")) {
            String[] parts = call.path.split("/");
            JsonObject device = devices.get(parts[3]);
            if (device == null || !structure.getAsJsonArray(parts[2]).contains(device.get("device_id"))) {
                return call.error(404, "not found");
            }
            JsonObject values = call.json();
            String problem = parts[2].equals("cameras") ? cameraProblem(values) : thermostatProblem(device, values);
            if (problem != null) return call.error(400, problem);
            for (Map.Entry<String, JsonElement> value : values.entrySet()) device.add(value.getKey(), value.getValue());
            return call.ok(values);
        }
        return false;
    }

    private static String cameraProblem(JsonObject values) {
        for (String key : values.keySet()) {
            if (!key.equals("is_streaming")) return "Invalid field: " + key;
        }
        return null;
    }

    /** Nest's own checks: known mode; the target temperature in heat or cool, the range in heat-cool, 9 to 32 °C. */
    private static String thermostatProblem(JsonObject thermostat, JsonObject values) {
        String mode = values.has("hvac_mode") ? values.get("hvac_mode").getAsString() : thermostat.get("hvac_mode").getAsString();
        for (String key : values.keySet()) {
            if (key.equals("hvac_mode")) {
                if (!MODES.contains(mode)) return "Invalid hvac_mode: " + mode;
                continue;
            }
            if (!key.matches("target_temperature(_low|_high)?_c")) return "Invalid field: " + key;
            double temperature = values.get(key).getAsDouble();
            if (temperature < 9 || temperature > 32) return "Temperature F value is too low or too high";
            boolean range = !key.equals("target_temperature_c");
            if (range != mode.equals("heat-cool")) return "Cannot change target temperature while in " + mode + " mode";
        }
        return null;
    }
}
