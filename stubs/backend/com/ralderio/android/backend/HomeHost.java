/*
 * Part of the backend stand-in (see Backend): the home screens' endpoints (user codes, unread messages, alarm records, ecobee devices).
 * The unread messages and the last alarm record are the least the home screen reads; the message and
 * alarm hosts proper belong to ShellHost.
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

public class HomeHost implements Backend.Host {
    public static final String MESSAGE = "message.vendor.example";
    public static final String ALARM = "alarm.vendor.example";

    private final Backend backend;
    /** Keypad user codes by id (id, code, firstname, lastname, hardware_id), as UserCodeService returns them. */
    public final Map<Integer, JsonObject> userCodes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Messages (id, user_id, body, timestamp, type, data, read). */
    public final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<>());
    /** Alarm records (id, property_id, status, plan), oldest first. */
    public final List<JsonObject> alarmRecords = Collections.synchronizedList(new ArrayList<>());

    HomeHost(Backend backend) {
        this.backend = backend;
    }

    /** Sends the user a message of the type, unread, and returns its id (as ShellHost.addMessage). */
    public int addMessage(int userId, String type, String body, JsonObject data) {
        JsonObject message = new JsonObject();
        int id = backend.nextId();
        message.addProperty("id", id);
        message.addProperty("user_id", userId);
        message.addProperty("body", body);
        message.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        message.addProperty("type", type);
        message.addProperty("data", data.toString());
        message.addProperty("read", false);
        messages.add(message);
        return id;
    }

    /**
     * Opens an alarm record at the property, as the alarm host does when one of its partitions goes
     * off, and returns its id (as ShellHost.addAlarm; the record alone, without its events).
     */
    public int addAlarm(int propertyId, int partitionId, String eventType) {
        JsonObject record = new JsonObject();
        int id = backend.nextId();
        record.addProperty("id", id);
        record.addProperty("property_id", propertyId);
        record.addProperty("status", "NOTIFIED");
        record.addProperty("plan", "{}");
        alarmRecords.add(record);
        return id;
    }

    /** Adds a keypad user code to the hardware, as the owner would, and returns its id. */
    public int addUserCode(int hardwareId, String code, String firstname, String lastname) {
        JsonObject row = new JsonObject();
        int id = backend.nextId();
        row.addProperty("id", id);
        row.addProperty("code", code);
        row.addProperty("firstname", firstname);
        row.addProperty("lastname", lastname);
        row.addProperty("hardware_id", hardwareId);
        userCodes.put(id, row);
        return id;
    }

    /** The property whose device list holds the hardware, or null. */
    private Integer propertyOfHardware(int hardwareId) {
        synchronized (backend.property.devices) {
            for (JsonObject device : backend.property.devices) {
                if (device.get("device_id").getAsInt() == hardwareId) return device.get("property_id").getAsInt();
            }
        }
        return null;
    }

    private String roleAtHardware(int hardwareId, int userId) {
        Integer property = propertyOfHardware(hardwareId);
        return property == null ? null : backend.property.role(property, userId);
    }

    /** Why the code is refused, or null. */
    private String codeProblem(int hardwareId, String code, Integer id) {
        int number;
        try {
            number = Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return "Code is invalid";
        }
        if (number < 1 || number > 40) return "Code must be between 1 and 40";
        synchronized (userCodes) {
            for (JsonObject row : userCodes.values()) {
                if (row.get("hardware_id").getAsInt() == hardwareId && row.get("code").getAsString().equals(code.trim())
                        && (id == null || row.get("id").getAsInt() != id)) {
                    return "Code has already been taken";
                }
            }
        }
        return null;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (Backend.RAILS.equals(call.host) && call.path.matches("/api/v2/user_codes(/\\d+)?")) {
            return userCodes(call);
        } else if (call.is(MESSAGE, "GET", "/api/v2/messages")) {
            if (call.refused()) return true;
            Map<String, String> query = call.query();
            boolean withRead = Boolean.parseBoolean(query.getOrDefault("read", "false"));
            long since = Long.parseLong(query.getOrDefault("since", String.valueOf(Integer.MAX_VALUE)));
            int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
            JsonArray rows = new JsonArray();
            synchronized (messages) {
                for (int i = messages.size() - 1; i >= 0 && rows.size() < limit; i--) {
                    JsonObject message = messages.get(i);
                    if (message.get("user_id").getAsInt() == call.caller && message.get("timestamp").getAsLong() < since
                            && (withRead || !message.get("read").getAsBoolean())) {
                        rows.add(message);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", rows.size());
            answer.add("rows", rows);
            return call.ok(answer);
        } else if (call.is(ALARM, "GET", "/prod/api/v1/alarm_records/\\d+/last")) {
            if (call.refused()) return true;
            int propertyId = call.segment(4);
            if (backend.property.role(propertyId, call.caller) == null) return call.error(403, "Forbidden");
            synchronized (alarmRecords) {
                for (int i = alarmRecords.size() - 1; i >= 0; i--) {
                    if (alarmRecords.get(i).get("property_id").getAsInt() == propertyId) return call.ok(alarmRecords.get(i));
                }
            }
            return call.error(404, "Alarm record not found");
        }
        return false;
    }

    private boolean userCodes(Call call) throws IOException {
        if (call.refused()) return true;
        int caller = call.caller;
        if (call.is(Backend.RAILS, "GET", "/api/v2/user_codes")) {
            int hardwareId = Integer.parseInt(call.query().getOrDefault("hardware_id", "0"));
            int limit = Integer.parseInt(call.query().getOrDefault("limit", "40"));
            if (roleAtHardware(hardwareId, caller) == null) return call.error(403, "Forbidden");
            JsonArray rows = new JsonArray();
            synchronized (userCodes) {
                for (JsonObject row : userCodes.values()) {
                    if (row.get("hardware_id").getAsInt() == hardwareId && rows.size() < limit) rows.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", rows.size());
            answer.add("rows", rows);
            return call.ok(answer);
        } else if (call.is(Backend.RAILS, "POST", "/api/v2/user_codes")) {
            Map<String, String> form = call.form();
            int hardwareId = Integer.parseInt(form.getOrDefault("user_code[hardware_id]", "0"));
            if (!"owner".equals(roleAtHardware(hardwareId, caller))) return call.error(403, "Forbidden");
            String code = form.getOrDefault("user_code[code]", "");
            String problem = codeProblem(hardwareId, code, null);
            if (problem != null) return call.error(422, problem);
            int id = addUserCode(hardwareId, code.trim(), form.getOrDefault("user_code[firstname]", ""),
                    form.getOrDefault("user_code[lastname]", ""));
            return call.ok(userCodes.get(id));
        }
        int id = call.segment(3);
        JsonObject row = userCodes.get(id);
        if (row == null) return call.error(404, "User code not found");
        int hardwareId = row.get("hardware_id").getAsInt();
        if (!"owner".equals(roleAtHardware(hardwareId, caller))) return call.error(403, "Forbidden");
        if (call.is(Backend.RAILS, "PUT", "/api/v2/user_codes/\\d+")) {
            Map<String, String> form = call.form();
            String code = form.getOrDefault("user_code[code]", row.get("code").getAsString());
            String problem = codeProblem(hardwareId, code, id);
            if (problem != null) return call.error(422, problem);
            row.addProperty("code", code.trim());
            for (String key : new String[] {"firstname", "lastname"}) {
                if (form.containsKey("user_code[" + key + "]")) row.addProperty(key, form.get("user_code[" + key + "]"));
            }
            return call.ok(row);
        } else if (call.is(Backend.RAILS, "DELETE", "/api/v2/user_codes/\\d+")) {
            userCodes.remove(id);
            return call.ok(new JsonObject());
        }
        return false;
    }
}
