/*
 * Part of the backend stand-in (see Backend): the rails host's hardware, its partitions and their
 * zones (HardwareService2), kept in memory. Each user sees the hardware of the properties that
 * the user belongs to.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HardwareHost implements Backend.Host {
    private final Backend backend;
    /** Hardware by id, as HardwareService2 returns it. */
    public final Map<Integer, JsonObject> hardwares = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Partitions by id; each names its hardware_id. */
    public final Map<Integer, JsonObject> partitions = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Zones by id; each names its partition_id and hardware_id. */
    public final Map<Integer, JsonObject> zones = Collections.synchronizedMap(new LinkedHashMap<>());

    HardwareHost(Backend backend) {
        this.backend = backend;
    }

    /**
     * Adds hardware of the model (HUB6SAFE, PANIC or VIRTUAL) with one disarmed partition, on the
     * property's device list (a device is a hardware), and returns the partition's id.
     */
    public int addHardware(int propertyId, String model, String serial, String name) {
        int hardwareId = backend.nextId();
        JsonObject hardware = new JsonObject();
        hardware.addProperty("id", hardwareId);
        hardware.addProperty("serial_number", serial);
        hardware.addProperty("hardware_status", "Online");
        hardware.addProperty("model", model);
        hardware.addProperty("version", "1.0.0");
        hardware.addProperty("last_sync_time", System.currentTimeMillis() / 1000);
        hardware.addProperty("zone_bypass", false);
        hardware.add("alarms", new JsonArray());
        hardwares.put(hardwareId, hardware);
        int partitionId = backend.nextId();
        JsonObject partition = new JsonObject();
        partition.addProperty("id", partitionId);
        partition.addProperty("partition_status", "Disarmed");
        partition.addProperty("partition_number", 1);
        partition.addProperty("partition_name", name);
        partition.addProperty("partition_trouble", false);
        partition.addProperty("update_id", 0);
        partition.addProperty("last_sync_time", System.currentTimeMillis() / 1000);
        partition.addProperty("hardware_id", hardwareId);
        partitions.put(partitionId, partition);
        backend.property.addDevice(propertyId, hardwareId);
        return partitionId;
    }

    /** The property whose device list holds the partition, or null. */
    public Integer propertyOf(int partitionId) {
        JsonObject partition = partitions.get(partitionId);
        return partition == null ? null : propertyOfHardware(partition.get("hardware_id").getAsInt());
    }

    /** The property whose device list holds the hardware, or null. */
    public Integer propertyOfHardware(int hardwareId) {
        synchronized (backend.property.devices) {
            for (JsonObject device : backend.property.devices) {
                if (device.get("device_id").getAsInt() == hardwareId) return device.get("property_id").getAsInt();
            }
        }
        return null;
    }

    /** The user's role at the partition's property, or null when the user has none. */
    public String role(int partitionId, int userId) {
        Integer property = propertyOf(partitionId);
        return property == null ? null : backend.property.role(property, userId);
    }

    /** The partition as the user sees it, with the user's role. */
    public JsonObject partitionSeenBy(int partitionId, int userId) {
        JsonObject partition = partitions.get(partitionId).deepCopy();
        String role = role(partitionId, userId);
        // A partition names the property's roles as the hardware does: master, member, guest.
        partition.addProperty("role", "owner".equals(role) ? "master" : "neighbour".equals(role) ? "guest" : role);
        return partition;
    }

    private boolean sees(int hardwareId, int userId) {
        for (JsonObject partition : new ArrayList<>(partitions.values())) {
            if (partition.get("hardware_id").getAsInt() == hardwareId && role(partition.get("id").getAsInt(), userId) != null) return true;
        }
        return false;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (!Backend.RAILS.equals(call.host) || !call.path.matches("/api/v2/(hardwares|partitions)(/\\d+)?")) return false;
        if (call.refused()) return true;
        int caller = call.caller;
        if (call.is(Backend.RAILS, "GET", "/api/v2/hardwares")) {
            JsonArray rows = new JsonArray();
            for (JsonObject hardware : new ArrayList<>(hardwares.values())) {
                if (sees(hardware.get("id").getAsInt(), caller)) rows.add(hardware);
            }
            JsonObject response = new JsonObject();
            response.addProperty("count", rows.size());
            response.add("rows", rows);
            return call.ok(response);
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/partitions")) {
            JsonArray list = new JsonArray();
            for (int id : new ArrayList<>(partitions.keySet())) {
                if (role(id, caller) != null) list.add(partitionSeenBy(id, caller));
            }
            return call.ok(list);
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/partitions/\\d+")) {
            int id = call.segment(3);
            if (!partitions.containsKey(id) || role(id, caller) == null) return call.error(404, "Partition not found");
            return call.ok(partitionSeenBy(id, caller));
        } else if (call.is(Backend.RAILS, "PUT", "/api/v2/partitions/\\d+")) {
            int id = call.segment(3);
            if (!partitions.containsKey(id) || !"owner".equals(role(id, caller))) return call.error(403, "Forbidden");
            String name = call.form().getOrDefault("partition[partition_name]", "").trim();
            if (name.isEmpty()) return call.error(422, "Partition name can't be blank");
            partitions.get(id).addProperty("partition_name", name);
            return call.ok(partitionSeenBy(id, caller));
        }
        return false;
    }
}
