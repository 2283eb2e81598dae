/*
 * Part of the backend stand-in (see Backend, reached from ShellHost): the ecobee cloud's OAuth host
 * (api.ecobee.com /token), its thermostat API (/1/thermostat, /1/runtimeReport) for the one
 * ecobee account that the tokens issued here sign in to, and the thermostat proxy that keeps each
 * property's ecobee access token (thermostat-proxy.example api/v1/ecobee/{propertyId}), kept in
 * memory.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EcobeeHost implements Backend.Host {
    public static final String ECOBEE = "api.ecobee.com";
    public static final String PROXY = "thermostat-proxy.example";

    private final Backend backend;
    /** Authorization codes that the ecobee sign-in page gave and that are not yet exchanged. */
    public final java.util.Set<String> codes = Collections.synchronizedSet(new java.util.LinkedHashSet<>());
    /** Access tokens issued, by access token, each with its refresh token. */
    public final Map<String, JsonObject> accessTokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The ecobee access token that the proxy keeps for each property, as uploaded. */
    public final Map<Integer, JsonObject> propertyTokens = Collections.synchronizedMap(new LinkedHashMap<>());

    /** The account's thermostats by identifier (identifier, name, runtime, settings). */
    public final Map<String, JsonObject> thermostats = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The temperature readings of each thermostat ("date,time,temperature" rows, oldest first). */
    public final Map<String, java.util.List<String>> readings = Collections.synchronizedMap(new LinkedHashMap<>());

    EcobeeHost(Backend backend) {
        this.backend = backend;
    }

    /** The code that ecobee's sign-in page hands the redirect once the user allows the app. */
    public String authorize() {
        String code = UUID.randomUUID().toString().substring(0, 8);
        codes.add(code);
        return code;
    }

    /**
     * Links the property to the ecobee account as the app does once the user allows it: a token is
     * issued and kept at the proxy for the property; returns the access token.
     */
    public String connect(int propertyId) {
        JsonObject issued = issue();
        JsonObject token = new JsonObject();
        token.addProperty("property_id", propertyId);
        token.addProperty("expire_timestamp", java.time.Instant.now().getEpochSecond() + issued.get("expires_in").getAsLong());
        token.addProperty("auth_token", issued.get("access_token").getAsString());
        token.addProperty("refresh_token", issued.get("refresh_token").getAsString());
        propertyTokens.put(propertyId, token);
        return issued.get("access_token").getAsString();
    }

    /** Adds a thermostat to the ecobee account (temperatures in tenths of a degree F, as ecobee keeps them). */
    public String addThermostat(String name, int actual, int desiredHeat, int desiredCool, String hvacMode) {
        String id = String.valueOf(311000000000L + backend.nextId());
        JsonObject runtime = new JsonObject();
        runtime.addProperty("actualTemperature", actual);
        runtime.addProperty("desiredHeat", desiredHeat);
        runtime.addProperty("desiredCool", desiredCool);
        runtime.addProperty("actualHumidity", 40);
        runtime.addProperty("runtimeRev", "1");
        com.google.gson.JsonArray heatRange = new com.google.gson.JsonArray();
        heatRange.add(450);
        heatRange.add(790);
        com.google.gson.JsonArray coolRange = new com.google.gson.JsonArray();
        coolRange.add(650);
        coolRange.add(920);
        runtime.add("desiredHeatRange", heatRange);
        runtime.add("desiredCoolRange", coolRange);
        JsonObject settings = new JsonObject();
        settings.addProperty("hvacMode", hvacMode);
        settings.addProperty("heatCoolMinDelta", 50);
        JsonObject thermostat = new JsonObject();
        thermostat.addProperty("identifier", id);
        thermostat.addProperty("name", name);
        thermostat.add("runtime", runtime);
        thermostat.add("settings", settings);
        thermostats.put(id, thermostat);
        readings.put(id, Collections.synchronizedList(new java.util.ArrayList<>()));
        return id;
    }

    /** Records a temperature reading (degrees F) that the thermostat reports at the time. */
    public void record(String thermostatId, java.time.LocalDateTime time, double temperature) {
        readings.get(thermostatId).add(time.toLocalDate() + "," + time.toLocalTime().withNano(0) + "," + temperature);
    }

    private JsonObject status(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        return answer;
    }

    /** The thermostats that the selection names (registered: all; thermostats: the listed ids). */
    private java.util.List<JsonObject> select(JsonObject selection) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        String type = selection.has("selectionType") ? selection.get("selectionType").getAsString() : "";
        java.util.List<String> ids = java.util.Arrays.asList(
                selection.has("selectionMatch") ? selection.get("selectionMatch").getAsString().split(",") : new String[0]);
        synchronized (thermostats) {
            for (JsonObject thermostat : thermostats.values()) {
                if (type.equals("registered") || ids.contains(thermostat.get("identifier").getAsString())) list.add(thermostat);
            }
        }
        return list;
    }

    /** Answers the thermostat API's calls for a valid token. */
    private boolean thermostat(Call call) throws IOException {
        String auth = call.exchange.getRequestHeaders().getFirst("Authorization");
        // A token stays valid here until a refresh removes it, even though issue reports an
        // expires_in of 3600. ecobee stops accepting an access token once that hour has passed.
        if (auth == null || !accessTokens.containsKey(auth.replaceFirst("^Bearer ", ""))) {
            return call.send(500, status(14, "Authentication token has expired. Refresh your tokens."));
        }
        JsonObject body = call.method.equals("POST") ? call.json()
                : backend.gson.fromJson(call.query().getOrDefault("body", "{}"), JsonObject.class);
        java.util.List<JsonObject> selected = select(body.has("selection") ? body.getAsJsonObject("selection") : new JsonObject());
        if (call.is(ECOBEE, "GET", "/1/thermostat")) {
            JsonObject answer = status(0, "");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            // Each thermostat is returned whole, with its runtime and settings, whatever the
            // selection asks for. ecobee includes those objects only when the selection sets its
            // includeRuntime or includeSettings flags.
            for (JsonObject each : selected) list.add(each);
            JsonObject page = new JsonObject();
            page.addProperty("page", 1);
            page.addProperty("totalPages", 1);
            page.addProperty("pageSize", list.size());
            page.addProperty("total", list.size());
            answer.add("page", page);
            answer.add("thermostatList", list);
            return call.ok(answer);
        } else if (call.is(ECOBEE, "POST", "/1/thermostat")) {
            for (JsonObject each : selected) {
                if (body.has("thermostat")) {
                    JsonObject changes = body.getAsJsonObject("thermostat").getAsJsonObject("settings");
                    for (String key : changes.keySet()) each.getAsJsonObject("settings").add(key, changes.get(key));
                }
                if (body.has("functions")) {
                    for (com.google.gson.JsonElement function : body.getAsJsonArray("functions")) {
                        JsonObject params = function.getAsJsonObject().getAsJsonObject("params");
                        // Only setHold is acted on. ecobee also carries out other functions, such
                        // as resumeProgram, but here they are skipped without an error.
                        if (!function.getAsJsonObject().get("type").getAsString().equals("setHold")) continue;
                        JsonObject runtime = each.getAsJsonObject("runtime");
                        // The hold is written straight into the runtime's desired temperatures,
                        // and holdType is ignored, so the hold never ends here. ecobee keeps a
                        // hold as an event that ends as its holdType says.
                        runtime.addProperty("desiredHeat", params.get("heatHoldTemp").getAsInt());
                        runtime.addProperty("desiredCool", params.get("coolHoldTemp").getAsInt());
                        runtime.addProperty("runtimeRev", String.valueOf(runtime.get("runtimeRev").getAsInt() + 1));
                    }
                }
            }
            return call.ok(status(selected.isEmpty() ? 3 : 0, selected.isEmpty() ? "Thermostat not found" : ""));
        } else if (call.is(ECOBEE, "GET", "/1/runtimeReport")) {
            String start = body.get("startDate").getAsString(), end = body.get("endDate").getAsString();
            JsonObject answer = status(0, "");
            com.google.gson.JsonArray reports = new com.google.gson.JsonArray();
            for (JsonObject each : selected) {
                com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
                for (String row : readings.get(each.get("identifier").getAsString())) {
                    String date = row.substring(0, 10);
                    // Only the readings that were recorded are returned, and they are filtered by
                    // whole date. ecobee gives a row for each five-minute interval of the range,
                    // holding the columns that were asked for, while here each row holds the
                    // temperature whatever the columns name.
                    if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) rows.add(row);
                }
                JsonObject report = new JsonObject();
                report.addProperty("thermostatIdentifier", each.get("identifier").getAsString());
                report.addProperty("rowCount", rows.size());
                report.add("rowList", rows);
                reports.add(report);
            }
            answer.addProperty("columns", body.has("columns") ? body.get("columns").getAsString() : "zoneAveTemp");
            answer.addProperty("startDate", start);
            answer.addProperty("endDate", end);
            // The intervals are always a whole day here. ecobee answers with the startInterval and
            // endInterval of the request.
            answer.addProperty("startInterval", 0);
            answer.addProperty("endInterval", 287);
            answer.add("reportList", reports);
            answer.add("sensorList", new com.google.gson.JsonArray());
            return call.ok(answer);
        }
        return false;
    }

    private JsonObject issue() {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString());
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", 3600);
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        token.addProperty("scope", "smartWrite");
        accessTokens.put(token.get("access_token").getAsString(), token);
        return token;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (call.is(ECOBEE, "POST", "/token")) {
            Map<String, String> query = call.query();
            String grant = query.getOrDefault("grant_type", "");
            // Only grant_type and code are checked here, and client_id is ignored. The ecobee
            // token endpoint also takes the app's client_id and checks it, so a request that works
            // here can still be refused there.
            if (grant.equals("authorization_code") && codes.remove(query.getOrDefault("code", ""))) {
                return call.ok(issue());
            }
            if (grant.equals("refresh_token")) {
                String refresh = query.getOrDefault("refresh_token", "");
                synchronized (accessTokens) {
                    for (Map.Entry<String, JsonObject> each : accessTokens.entrySet()) {
                        if (each.getValue().get("refresh_token").getAsString().equals(refresh)) {
                            accessTokens.remove(each.getKey());
                            return call.ok(issue());
                        }
                    }
                }
            }
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            return call.send(400, error);
        }
        if (ECOBEE.equals(call.host) && call.path.matches("/1/(thermostat|runtimeReport)")) {
            return thermostat(call);
        }
        if (PROXY.equals(call.host) && call.path.matches("/api/v1/ecobee/\\d+")) {
            if (call.refused()) return true;
            int propertyId = call.segment(3);
            if (backend.property.role(propertyId, call.caller) == null) return call.error(403, "Forbidden");
            if (call.method.equals("GET")) {
                JsonObject token = propertyTokens.get(propertyId);
                return token == null ? call.error(404, "Not connected") : call.ok(token);
            } else if (call.method.equals("POST")) {
                JsonObject token = call.json();
                if (!token.has("auth_token") || !accessTokens.containsKey(token.get("auth_token").getAsString())) {
                    return call.error(422, "Invalid access token");
                }
                token.addProperty("property_id", propertyId);
                propertyTokens.put(propertyId, token);
                return call.ok(token);
            } else if (call.method.equals("DELETE")) {
                propertyTokens.remove(propertyId);
                return call.ok(new JsonObject());
            }
        }
        return false;
    }
}
