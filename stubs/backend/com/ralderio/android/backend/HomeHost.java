/*
 * Part of the backend stand-in (see Backend): the home screens' own endpoints, the keypad user
 * codes (UserCodeService). The messages and alarm records that the home screen reads are ShellHost's.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HomeHost implements Backend.Host {
    private final Backend backend;
    /** Keypad user codes by id (id, code, firstname, lastname, hardware_id), as UserCodeService returns them. */
    public final Map<Integer, JsonObject> userCodes = Collections.synchronizedMap(new LinkedHashMap<>());

    HomeHost(Backend backend) {
        this.backend = backend;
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

    private String roleAtHardware(int hardwareId, int userId) {
        Integer property = backend.hardware.propertyOfHardware(hardwareId);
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
