/*
 * Part of the backend stand-in (see Backend): the alert host (sound messages and test records of
 * panic buttons), the virtual host (virtual alarm devices) and the panic button's registration
 * at a property. The panic button itself is PanicButton.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PanicHost implements Backend.Host {
    public static final String ALERT = "alert.vendor.example";
    public static final String VIRTUAL = "virtualdevice.vendor.example";

    private final Backend backend;
    /** The devices made, by serial number: model, activation_code and, once made, hardware_id. */
    public final Map<String, JsonObject> made = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Sound and message by hardware id. */
    public final Map<Integer, JsonObject> soundMessages = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Test records (serial, device_id, created_at) in the order the buttons sent them. */
    public final List<JsonObject> testRecords = Collections.synchronizedList(new ArrayList<>());
    /** Virtual devices by hardware id, as the virtual host returns them. */
    public final Map<Integer, JsonObject> virtualDevices = Collections.synchronizedMap(new LinkedHashMap<>());

    PanicHost(Backend backend) {
        this.backend = backend;
    }

    /** The backend's panic host. */
    public static PanicHost of(Backend backend) {
        for (Backend.Host host : backend.hosts) {
            if (host instanceof PanicHost) return (PanicHost) host;
        }
        throw new IllegalStateException("no panic host");
    }

    /** Records a device that the factory made, so that it can be registered with its activation code. */
    public void make(String model, String serial, String activationCode) {
        JsonObject device = new JsonObject();
        device.addProperty("model", model);
        device.addProperty("activation_code", activationCode);
        made.put(serial, device);
    }

    /** A virtual device that the user made for the provider, with the hardware id and serial it will be registered under. */
    public JsonObject addVirtualDevice(int ownerId, int hardwareId, String serial, String provider) {
        String activationCode = String.format("%06d", (hardwareId * 7919) % 1000000);
        make("VIRTUAL", serial, activationCode);
        made.get(serial).addProperty("hardware_id", hardwareId);
        JsonObject device = new JsonObject();
        device.addProperty("activation_code", activationCode);
        device.addProperty("email", serial.toLowerCase() + "@" + VIRTUAL);
        device.addProperty("hardware_id", hardwareId);
        device.addProperty("hub6_id", serial);
        device.addProperty("provider", provider);
        device.addProperty("serial_number", serial);
        device.addProperty("owner_id", ownerId);
        virtualDevices.put(hardwareId, device);
        return device;
    }

    /** A test press of the button with the serial, as the button reports it over its Wi-Fi. */
    public void testRecord(String serial, int deviceId) {
        JsonObject record = new JsonObject();
        record.addProperty("serial", serial);
        record.addProperty("device_id", deviceId);
        record.addProperty("created_at", System.currentTimeMillis() / 1000);
        testRecords.add(record);
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (call.is(PropertyHost.CIRCLE, "POST", "/api/v1/devices")) {
            return register(call);
        } else if (ALERT.equals(call.host) && call.path.startsWith("/api/v1/")) {
            if (call.refused()) return true;
            if (call.is(ALERT, "GET", "/api/v1/sound_messages/\\d+")) {
                JsonObject soundMessage = soundMessages.get(call.segment(3));
                return soundMessage == null ? call.error(404, "Sound message not found") : call.ok(soundMessage);
            } else if (call.is(ALERT, "PUT", "/api/v1/sound_messages/\\d+")) {
                int id = call.segment(3);
                if (!"owner".equals(roleAtHardware(id, call.caller))) return call.error(403, "Forbidden");
                JsonObject sent = call.json();
                JsonObject soundMessage = new JsonObject();
                soundMessage.addProperty("device_id", id);
                soundMessage.addProperty("message", sent.has("message") ? sent.get("message").getAsString() : "");
                soundMessage.addProperty("sound", sent.has("sound") ? sent.get("sound").getAsInt() : 0);
                soundMessages.put(id, soundMessage);
                return call.ok(soundMessage);
            } else if (call.is(ALERT, "GET", "/api/v1/test_records/[^/]+/last")) {
                String serial = call.path.split("/")[4];
                JsonObject last = null;
                synchronized (testRecords) {
                    for (JsonObject record : testRecords) {
                        if (record.get("serial").getAsString().equals(serial)) last = record;
                    }
                }
                return last == null ? call.error(404, "No test record") : call.ok(last);
            }
        } else if (VIRTUAL.equals(call.host) && call.path.startsWith("/api/v1/virtual_devices")) {
            if (call.refused()) return true;
            if (call.is(VIRTUAL, "POST", "/api/v1/virtual_devices")) {
                String provider = call.form().getOrDefault("provider", "");
                if (provider.isEmpty()) return call.error(422, "Provider can't be blank");
                int hardwareId = backend.nextId();
                return call.ok(addVirtualDevice(call.caller, hardwareId, "V" + hardwareId, provider));
            } else if (call.is(VIRTUAL, "GET", "/api/v1/virtual_devices/\\d+")) {
                JsonObject device = virtualDevices.get(call.segment(3));
                if (device == null || !mayUse(device, call.caller)) return call.error(404, "Virtual device not found");
                return call.ok(device);
            } else if (call.is(VIRTUAL, "PUT", "/api/v1/virtual_devices/\\d+")) {
                JsonObject device = virtualDevices.get(call.segment(3));
                if (device == null || !mayUse(device, call.caller)) return call.error(404, "Virtual device not found");
                String provider = call.form().getOrDefault("provider", "");
                if (provider.isEmpty()) return call.error(422, "Provider can't be blank");
                device.addProperty("provider", provider);
                return call.ok(device);
            }
        }
        return false;
    }

    /**
     * POST api/v1/devices: puts a device that was made, named by its serial and activation code,
     * on the property (the safes' serials are SetupHost's; this answers for the panic button and the
     * virtual alarm).
     */
    private boolean register(Call call) throws IOException {
        if (call.refused()) return true;
        Map<String, String> form = call.form();
        int propertyId = Integer.parseInt(form.getOrDefault("property_id", "0"));
        if (!"owner".equals(backend.property.role(propertyId, call.caller))) return call.error(403, "Forbidden");
        JsonObject device = made.get(form.getOrDefault("serial", ""));
        if (device == null || !device.get("activation_code").getAsString().equals(form.get("activation_code"))) {
            return call.error(422, "Invalid serial number or activation code");
        }
        if (device.has("hardware_id") && listed(device.get("hardware_id").getAsInt()) != null) {
            return call.error(422, "Device is already registered");
        }
        return call.ok(attach(propertyId, form.get("serial")));
    }

    /** The device row of the hardware, or null when it is on no property. */
    private JsonObject listed(int hardwareId) {
        synchronized (backend.property.devices) {
            for (JsonObject row : backend.property.devices) {
                if (row.get("device_id").getAsInt() == hardwareId) return row;
            }
        }
        return null;
    }

    /** Puts the device that was made with the serial on the property, as registering it does; returns its device row. */
    public JsonObject attach(int propertyId, String serial) {
        JsonObject device = made.get(serial);
        String model = device.get("model").getAsString();
        int partitionId = backend.hardware.addHardware(propertyId, model, serial, "PANIC".equals(model) ? "Panic button" : "Virtual alarm");
        int hardwareId = backend.hardware.partitions.get(partitionId).get("hardware_id").getAsInt();
        if (device.has("hardware_id")) {
            // The virtual host made the hardware's id when the device was created: keep it.
            int kept = device.get("hardware_id").getAsInt();
            JsonObject hardware = backend.hardware.hardwares.remove(hardwareId);
            hardware.addProperty("id", kept);
            backend.hardware.hardwares.put(kept, hardware);
            backend.hardware.partitions.get(partitionId).addProperty("hardware_id", kept);
            synchronized (backend.property.devices) {
                for (JsonObject row : backend.property.devices) {
                    if (row.get("device_id").getAsInt() == hardwareId) row.addProperty("device_id", kept);
                }
            }
            hardwareId = kept;
        }
        device.addProperty("hardware_id", hardwareId);
        return listed(hardwareId);
    }

    /** The user's role at the property of the hardware, or null. */
    private String roleAtHardware(int hardwareId, int userId) {
        for (JsonObject partition : new ArrayList<>(backend.hardware.partitions.values())) {
            if (partition.get("hardware_id").getAsInt() == hardwareId) {
                String role = backend.hardware.role(partition.get("id").getAsInt(), userId);
                if (role != null) return role;
            }
        }
        return null;
    }

    /** Whether the user created the virtual device or has a role where it is registered. */
    private boolean mayUse(JsonObject device, int userId) {
        return device.get("owner_id").getAsInt() == userId || roleAtHardware(device.get("hardware_id").getAsInt(), userId) != null;
    }
}
