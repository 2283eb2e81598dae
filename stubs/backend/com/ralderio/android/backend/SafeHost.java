/*
 * Part of the backend stand-in (see Backend): the safe's endpoints in use (partition actions, zones, logs, user codes in use, heartbeat sessions).
 * The safe itself is played here too: an action changes its partition's state as the panel would, writes the
 * log entry the panel would send, and the change goes out over IoT to the users of the property.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Answers the Rails host's action, zone, zone-open-log, display-log, heartbeat-session and
 * hardware-config paths from in-memory maps held by backend.hardware, and returns false for any
 * other host or path so another Host can take the call. An accepted action record is stored in
 * actions. An arm or disarm action changes the partition at once, appends a display log entry and
 * pushes a copy of the record to each user of the partition's property. A zone that opens replaces
 * that zone's earlier entry in zoneOpenLogs. The public fields are synchronized wrappers, and
 * loops over them here either copy them first or hold their lock.
 */
public class SafeHost implements Backend.Host {
    /** Zone numbers a panel takes. */
    public static final int MAX_ZONE_NUMBER = 64;

    private final Backend backend;
    /** The actions received, each as action_record's fields (action, passcode, partition_id, addr). */
    public final List<Map<String, String>> actions = Collections.synchronizedList(new ArrayList<>());
    /** The log entries each hardware sent (display_logs rows), oldest first. */
    public final List<JsonObject> logs = Collections.synchronizedList(new ArrayList<>());
    /** Zone open logs (partition_id, zone_id, update_time), one a zone. */
    public final List<JsonObject> zoneOpenLogs = Collections.synchronizedList(new ArrayList<>());
    /** The hardware config each safe reports, by serial number. */
    public final Map<String, JsonObject> configs = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Heartbeat sessions asked for, as (hardware_id, current_time). */
    public final List<JsonObject> sessions = Collections.synchronizedList(new ArrayList<>());

    SafeHost(Backend backend) {
        this.backend = backend;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The config that the safe with this serial reports; a DSC panel on Wi-Fi until changed. */
    public JsonObject config(String serial) {
        synchronized (configs) {
            JsonObject config = configs.get(serial);
            if (config == null) {
                config = new JsonObject();
                config.addProperty("wlan_ip", "192.168.1.20");
                config.addProperty("gsm_signal_strength", 3);
                config.addProperty("gsm_mode", false);
                config.addProperty("mcu_runtimemode", "DSC");
                config.addProperty("mcu_softwareversion", "1.0.0");
                config.addProperty("firmware_version", 1);
                configs.put(serial, config);
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            config.addProperty("updated_at", iso.format(new Date()));
            return config;
        }
    }

    /** The safe changes its partition's status, logs it and tells the property's users. */
    public void setPartitionStatus(int partitionId, String status, String logUpdate, String logValue) {
        JsonObject partition = backend.hardware.partitions.get(partitionId);
        partition.addProperty("partition_status", status);
        partition.addProperty("last_sync_time", now());
        partition.addProperty("update_id", partition.get("update_id").getAsInt() + 1);
        addPartitionLog(partitionId, logUpdate, logValue, now());
        publish(partitionId, "partition", partition);
    }

    /** A zone that the panel holds in the partition, closed; returns its id. */
    public int addZone(int partitionId, int number, String name, String type) {
        JsonObject zone = new JsonObject();
        zone.addProperty("zone_number", number);
        zone.addProperty("zone_name", name);
        zone.addProperty("zone_name_id", -1);
        zone.addProperty("zone_type", type);
        zone.addProperty("zone_type_id", -1);
        zone.addProperty("identifier", "");
        return putZone(partitionId, zone);
    }

    /** Keeps the zone in the partition as a new one, closed; returns its id. */
    private int putZone(int partitionId, JsonObject zone) {
        int id = backend.nextId();
        zone.addProperty("id", id);
        zone.addProperty("zone_status", "restored");
        zone.addProperty("auto_generated", false);
        zone.addProperty("zone_in_alarm", 0);
        zone.addProperty("is_in_alarm", 0);
        zone.addProperty("partition_id", partitionId);
        zone.addProperty("hardware_id", backend.hardware.partitions.get(partitionId).get("hardware_id").getAsInt());
        zone.addProperty("last_sync_time", now());
        zone.addProperty("update_id", 0);
        backend.hardware.zones.put(id, zone);
        return id;
    }

    /** A keypad user code of the hardware, kept by HomeHost; returns its id. */
    public int addUserCode(int hardwareId, String code, String firstname, String lastname) {
        return home().addUserCode(hardwareId, code, firstname, lastname);
    }

    private HomeHost home() {
        for (Backend.Host host : backend.hosts) if (host instanceof HomeHost) return (HomeHost) host;
        throw new IllegalStateException("no HomeHost");
    }

    /** A partition log entry of the hardware, at the time given in seconds. */
    public JsonObject addPartitionLog(int partitionId, String update, String value, long deviceTimestamp) {
        JsonObject partition = backend.hardware.partitions.get(partitionId);
        JsonObject logPartition = new JsonObject();
        logPartition.addProperty("partition_number", partition.get("partition_number").getAsInt());
        logPartition.addProperty(update, value);
        logPartition.addProperty("update", update);
        return addLog(partition.get("hardware_id").getAsInt(), "partition", logPartition, deviceTimestamp);
    }

    /** A zone of the safe opens or closes, as the panel reports it. */
    public void setZoneStatus(int zoneId, String status) {
        JsonObject zone = backend.hardware.zones.get(zoneId);
        long time = now();
        zone.addProperty("zone_status", status);
        zone.addProperty("last_sync_time", time);
        zone.addProperty("update_id", zone.get("update_id").getAsInt() + 1);
        if ("Open".equals(status)) {
            synchronized (zoneOpenLogs) {
                zoneOpenLogs.removeIf(log -> log.get("zone_id").getAsInt() == zoneId);
                JsonObject open = new JsonObject();
                open.addProperty("partition_id", zone.get("partition_id").getAsInt());
                open.addProperty("zone_id", zoneId);
                open.addProperty("update_time", time);
                zoneOpenLogs.add(open);
            }
        }
        JsonObject logZone = new JsonObject();
        logZone.addProperty("zone_number", zone.get("zone_number").getAsInt());
        logZone.addProperty("zone_status", status);
        logZone.addProperty("update", "zone_status");
        addLog(zone.get("hardware_id").getAsInt(), "zone", logZone);
        publish(zone.get("partition_id").getAsInt(), "zone", zone);
    }

    /** A log entry of the hardware at this moment (or at the given time, seconds). */
    public JsonObject addLog(int hardwareId, String kind, JsonObject entry) {
        return addLog(hardwareId, kind, entry, now());
    }

    public JsonObject addLog(int hardwareId, String kind, JsonObject entry, long deviceTimestamp) {
        JsonObject log = new JsonObject();
        log.addProperty("hardware_id", hardwareId);
        log.addProperty("device_timestamp", deviceTimestamp);
        log.addProperty("update_ID", (double) backend.nextId());
        log.addProperty("serial_number", backend.hardware.hardwares.get(hardwareId).get("serial_number").getAsString());
        log.add(kind, entry);
        logs.add(log);
        return log;
    }

    private void publish(int partitionId, String key, JsonObject record) {
        Integer property = backend.hardware.propertyOf(partitionId);
        if (property == null) return;
        JsonObject message = new JsonObject();
        message.add(key, record.deepCopy());
        for (int userId : backend.usersOf(property)) backend.publish(userId, message);
    }

    private Integer partitionOfHardware(int hardwareId) {
        for (JsonObject partition : new ArrayList<>(backend.hardware.partitions.values())) {
            if (partition.get("hardware_id").getAsInt() == hardwareId) return partition.get("id").getAsInt();
        }
        return null;
    }

    private boolean seesHardware(int hardwareId, int userId) {
        Integer partition = partitionOfHardware(hardwareId);
        return partition != null && backend.hardware.role(partition, userId) != null;
    }

    private boolean ownsPartition(int partitionId, int userId) {
        return backend.hardware.partitions.containsKey(partitionId) && "owner".equals(backend.hardware.role(partitionId, userId));
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The zone's problem with the number in its partition, or null. */
    private String zoneNumberProblem(int partitionId, int number, int zoneId) {
        if (number < 1 || number > MAX_ZONE_NUMBER) return "Zone number must be between 1 and " + MAX_ZONE_NUMBER;
        for (JsonObject zone : new ArrayList<>(backend.hardware.zones.values())) {
            if (zone.get("partition_id").getAsInt() == partitionId && zone.get("zone_number").getAsInt() == number
                    && zone.get("id").getAsInt() != zoneId) return "Zone number has already been taken";
        }
        return null;
    }

    private static void copyZoneFields(Map<String, String> form, JsonObject zone) {
        zone.addProperty("zone_name", form.getOrDefault("zone[zone_name]", ""));
        zone.addProperty("zone_name_id", number(form.getOrDefault("zone[zone_name_id]", "-1")));
        zone.addProperty("zone_number", number(form.getOrDefault("zone[zone_number]", "")));
        zone.addProperty("zone_type", form.getOrDefault("zone[zone_type]", ""));
        zone.addProperty("zone_type_id", number(form.getOrDefault("zone[zone_type_id]", "-1")));
        zone.addProperty("identifier", form.getOrDefault("zone[identifier]", ""));
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (!Backend.RAILS.equals(call.host) || !call.path.matches("/api/v2/(action_records|zones|zone_open_logs|display_logs|pub_modes)(/\\d+)?|/api/v1/hardware_configs/[^/]+")) return false;
        if (call.refused()) return true;
        int caller = call.caller;
        if (call.is(Backend.RAILS, "POST", "/api/v2/action_records")) {
            Map<String, String> form = call.form();
            int partitionId = number(form.getOrDefault("action_record[partition_id]", ""));
            if (!backend.hardware.partitions.containsKey(partitionId) || backend.hardware.role(partitionId, caller) == null) return call.error(404, "Partition not found");
            Map<String, String> action = new LinkedHashMap<>();
            for (String key : form.keySet()) action.put(key.replace("action_record[", "").replace("]", ""), form.get(key));
            actions.add(action);
            String passcode = action.getOrDefault("passcode", "");
            switch (action.getOrDefault("action", "")) {
                case "away":
                case "away_honeywell":
                    setPartitionStatus(partitionId, "Armed Away", "partition_status", "Armed Away");
                    break;
                case "stay":
                case "stay_honeywell":
                    setPartitionStatus(partitionId, "Armed Stay", "partition_status", "Armed Stay");
                    break;
                case "disarm": {
                    if (passcode.isEmpty()) return call.error(422, "Passcode can't be blank");
                    // the panel names the user code that opened it, or the master code
                    String user = "40";
                    int hardwareId = backend.hardware.partitions.get(partitionId).get("hardware_id").getAsInt();
                    synchronized (home().userCodes) {
                        for (JsonObject code : home().userCodes.values()) {
                            if (code.get("hardware_id").getAsInt() == hardwareId && code.get("code").getAsString().equals(passcode)) user = passcode;
                        }
                    }
                    setPartitionStatus(partitionId, "Disarmed", "partition_arm_status", "opening user " + user);
                    break;
                }
                case "query":
                    // the panel answers a query with the state of each of its zones
                    for (JsonObject zone : new ArrayList<>(backend.hardware.zones.values())) {
                        if (zone.get("partition_id").getAsInt() == partitionId) publish(partitionId, "zone", zone);
                    }
                    break;
                case "slot":
                case "addr":
                case "chime":
                    break;
                default:
                    return call.error(422, "Action is not included in the list");
            }
            return call.send(201, new JsonObject());
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/zones")) {
            String only = call.query().get("partition_id");
            int limit = number(call.query().getOrDefault("limit", "100"));
            JsonArray list = new JsonArray();
            for (JsonObject zone : new ArrayList<>(backend.hardware.zones.values())) {
                int partitionId = zone.get("partition_id").getAsInt();
                if (list.size() < limit && backend.hardware.role(partitionId, caller) != null
                        && (only == null || number(only) == partitionId)) list.add(zone);
            }
            return call.ok(list);
        } else if (call.is(Backend.RAILS, "POST", "/api/v2/zones")) {
            Map<String, String> form = call.form();
            int partitionId = number(form.getOrDefault("zone[partition_id]", ""));
            if (!ownsPartition(partitionId, caller)) return call.error(403, "Forbidden");
            JsonObject zone = new JsonObject();
            copyZoneFields(form, zone);
            String problem = zoneNumberProblem(partitionId, zone.get("zone_number").getAsInt(), -1);
            if (problem != null) return call.error(422, problem);
            putZone(partitionId, zone);
            return call.ok(zone);
        } else if (call.path.matches("/api/v2/zones/\\d+")) {
            int id = call.segment(3);
            JsonObject zone = backend.hardware.zones.get(id);
            if (zone == null || backend.hardware.role(zone.get("partition_id").getAsInt(), caller) == null) return call.error(404, "Zone not found");
            int partitionId = zone.get("partition_id").getAsInt();
            if (call.method.equals("GET")) return call.ok(zone);
            if (!ownsPartition(partitionId, caller)) return call.error(403, "Forbidden");
            if (call.method.equals("DELETE")) {
                backend.hardware.zones.remove(id);
                return call.send(204, new JsonObject());
            } else if (call.method.equals("PUT")) {
                Map<String, String> form = call.form();
                String problem = zoneNumberProblem(partitionId, number(form.getOrDefault("zone[zone_number]", "")), id);
                if (problem != null) return call.error(422, problem);
                copyZoneFields(form, zone);
                zone.addProperty("update_id", zone.get("update_id").getAsInt() + 1);
                return call.ok(zone);
            }
            return false;
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/zone_open_logs")) {
            int partitionId = number(call.query().getOrDefault("partition_id", ""));
            if (backend.hardware.role(partitionId, caller) == null) return call.error(403, "Forbidden");
            JsonArray list = new JsonArray();
            synchronized (zoneOpenLogs) {
                for (JsonObject log : zoneOpenLogs) if (log.get("partition_id").getAsInt() == partitionId) list.add(log);
            }
            return call.ok(list);
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/display_logs")) {
            int hardwareId = number(call.query().getOrDefault("hardware_id", ""));
            if (!seesHardware(hardwareId, caller)) return call.error(403, "Forbidden");
            // `since` is the update id of the oldest entry the phone holds: the page goes on below it
            double since = Double.parseDouble(call.query().getOrDefault("since", String.valueOf(Integer.MAX_VALUE)));
            int limit = number(call.query().getOrDefault("limit", "20"));
            long weekAgo = now() - TimeUnit.DAYS.toSeconds(7);
            // newest first, of the last seven days
            JsonArray list = new JsonArray();
            List<JsonObject> all = new ArrayList<>(logs);
            all.sort((a, b) -> Double.compare(b.get("update_ID").getAsDouble(), a.get("update_ID").getAsDouble()));
            for (JsonObject log : all) {
                long time = log.get("device_timestamp").getAsLong();
                if (list.size() < limit && log.get("hardware_id").getAsInt() == hardwareId
                        && log.get("update_ID").getAsDouble() < since && time >= weekAgo) list.add(log);
            }
            return call.ok(list);
        } else if (call.is(Backend.RAILS, "POST", "/api/v2/pub_modes")) {
            int hardwareId = number(call.form().getOrDefault("hardware_id", ""));
            if (!seesHardware(hardwareId, caller)) return call.error(403, "Forbidden");
            JsonObject session = new JsonObject();
            session.addProperty("hardware_id", hardwareId);
            session.addProperty("current_time", now());
            sessions.add(session);
            return call.ok(session);
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/pub_modes")) {
            int hardwareId = number(call.query().getOrDefault("hardware_id", ""));
            if (!seesHardware(hardwareId, caller)) return call.error(403, "Forbidden");
            long since = Long.parseLong(call.query().getOrDefault("since", "0"));
            // an online safe answers each session asked for since then
            JsonArray list = new JsonArray();
            boolean online = "Online".equals(backend.hardware.hardwares.get(hardwareId).get("hardware_status").getAsString());
            synchronized (sessions) {
                for (JsonObject session : sessions) {
                    if (online && session.get("hardware_id").getAsInt() == hardwareId && session.get("current_time").getAsLong() >= since) {
                        JsonObject response = new JsonObject();
                        response.addProperty("hardware_id", hardwareId);
                        response.addProperty("response_time", session.get("current_time").getAsLong());
                        list.add(response);
                    }
                }
            }
            return call.ok(list);
        } else if (call.is(Backend.RAILS, "GET", "/api/v1/hardware_configs/[^/]+")) {
            String serial = call.path.substring(call.path.lastIndexOf('/') + 1);
            for (JsonObject hardware : new ArrayList<>(backend.hardware.hardwares.values())) {
                if (hardware.get("serial_number").getAsString().equals(serial) && seesHardware(hardware.get("id").getAsInt(), caller)) {
                    return call.ok(config(serial));
                }
            }
            return call.error(404, "Hardware config not found");
        }
        return false;
    }
}
