/*
 * Part of the backend stand-in (see Backend): the circle host's properties (PropertyService),
 * each with its users and its devices, kept in memory.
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

public class PropertyHost implements Backend.Host {
    public static final String CIRCLE = "circle.vendor.example";

    private final Backend backend;
    /** Properties by id, as PropertyService returns them (without the caller's role). */
    public final Map<Integer, JsonObject> properties = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The users of each property (user_properties rows: user_id, property_id, role and the user's names). */
    public final List<JsonObject> users = Collections.synchronizedList(new ArrayList<>());
    /** The devices of the properties (id, property_id, device_id: the hardware id). */
    public final List<JsonObject> devices = Collections.synchronizedList(new ArrayList<>());

    PropertyHost(Backend backend) {
        this.backend = backend;
    }

    /** Adds a property owned by the user, as creating it would, and returns its id. */
    public int addProperty(int ownerId, String name) {
        JsonObject address = new JsonObject();
        address.addProperty("address", "1 Main Street");
        address.addProperty("city", "Toronto");
        address.addProperty("province", "Ontario");
        address.addProperty("country", "Canada");
        address.addProperty("postal_code", "M5V 1A1");
        JsonObject property = new JsonObject();
        property.add("address", address);
        property.addProperty("name", name);
        property.addProperty("sqft", 1000);
        return create(ownerId, property);
    }

    /** Gives the user the role (member or neighbour) at the property. */
    public void addUser(int propertyId, int userId, String role) {
        JsonObject row = backend.person(userId);
        row.addProperty("property_id", propertyId);
        row.addProperty("role", role);
        row.addProperty("user_id", userId);
        users.add(row);
    }

    /** Puts the hardware on the property's device list, as registering it does, and returns the device row. */
    public JsonObject addDevice(int propertyId, int hardwareId) {
        JsonObject device = new JsonObject();
        device.addProperty("id", backend.nextId());
        device.addProperty("property_id", propertyId);
        device.addProperty("device_id", hardwareId);
        devices.add(device);
        return device;
    }

    public List<Integer> userIds(int propertyId) {
        List<Integer> ids = new ArrayList<>();
        synchronized (users) {
            for (JsonObject row : users) {
                if (row.get("property_id").getAsInt() == propertyId) ids.add(row.get("user_id").getAsInt());
            }
        }
        return ids;
    }

    /** The user's role at the property, or null. */
    public String role(int propertyId, int userId) {
        synchronized (users) {
            for (JsonObject row : users) {
                if (row.get("property_id").getAsInt() == propertyId && row.get("user_id").getAsInt() == userId) {
                    return row.get("role").getAsString();
                }
            }
        }
        return null;
    }

    private int create(int ownerId, JsonObject property) {
        int id = backend.nextId();
        property.addProperty("id", id);
        property.addProperty("owner_id", ownerId);
        property.add("owner", backend.person(ownerId));
        properties.put(id, property);
        addUser(id, ownerId, "owner");
        return id;
    }

    /** The property as the user sees it, with the user's role. */
    private JsonObject seenBy(int propertyId, int userId) {
        JsonObject property = properties.get(propertyId).deepCopy();
        property.addProperty("role", role(propertyId, userId));
        return property;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (!CIRCLE.equals(call.host) || !call.path.matches("/api/v1/(properties|devices|user_properties)(/.*)?")) return false;
        if (call.refused()) return true;
        int caller = call.caller;
        if (call.is(CIRCLE, "GET", "/api/v1/properties")) {
            JsonArray list = new JsonArray();
            for (int id : new ArrayList<>(properties.keySet())) {
                if (role(id, caller) != null) list.add(seenBy(id, caller));
            }
            return call.ok(list);
        } else if (call.is(CIRCLE, "GET", "/api/v1/properties/\\d+")) {
            int id = call.segment(3);
            if (!properties.containsKey(id) || role(id, caller) == null) return call.error(404, "Property not found");
            return call.ok(seenBy(id, caller));
        } else if (call.is(CIRCLE, "POST", "/api/v1/properties")) {
            JsonObject property = call.json();
            if (!property.has("name") || property.get("name").getAsString().trim().isEmpty()) {
                return call.error(422, "Name can't be blank");
            }
            return call.ok(seenBy(create(caller, property), caller));
        } else if (call.is(CIRCLE, "PUT", "/api/v1/properties/\\d+")) {
            int id = call.segment(3);
            if (!"owner".equals(role(id, caller))) return call.error(403, "Forbidden");
            JsonObject changes = call.json();
            for (String key : changes.keySet()) {
                if (!key.equals("id") && !key.equals("owner_id")) properties.get(id).add(key, changes.get(key));
            }
            return call.ok(seenBy(id, caller));
        } else if (call.is(CIRCLE, "GET", "/api/v1/devices")) {
            String only = call.query().get("property_id");
            JsonArray list = new JsonArray();
            synchronized (devices) {
                for (JsonObject device : devices) {
                    int propertyId = device.get("property_id").getAsInt();
                    if (role(propertyId, caller) != null && (only == null || Integer.parseInt(only) == propertyId)) list.add(device);
                }
            }
            return call.ok(list);
        } else if (call.is(CIRCLE, "DELETE", "/api/v1/devices/\\d+")) {
            int id = call.segment(3);
            synchronized (devices) {
                for (JsonObject device : devices) {
                    if (device.get("id").getAsInt() == id || device.get("device_id").getAsInt() == id) {
                        if (!"owner".equals(role(device.get("property_id").getAsInt(), caller))) return call.error(403, "Forbidden");
                        devices.remove(device);
                        return call.send(204, new JsonObject());
                    }
                }
            }
            return call.error(404, "Device not found");
        } else if (call.is(CIRCLE, "GET", "/api/v1/user_properties")) {
            int id = Integer.parseInt(call.query().getOrDefault("property_id", "0"));
            if (role(id, caller) == null) return call.error(403, "Forbidden");
            JsonArray list = new JsonArray();
            synchronized (users) {
                for (JsonObject row : users) if (row.get("property_id").getAsInt() == id) list.add(row);
            }
            return call.ok(list);
        }
        return false;
    }
}
