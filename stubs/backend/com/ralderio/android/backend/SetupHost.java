/*
 * Part of the backend stand-in (see Backend): the safe set-up's endpoints (hardware config,
 * registration, firmware and MCU updates, the Honeywell keypad actions) and, as a device stand-in,
 * the safe's own web API at its access point (the LuCI web panel that the code reaches at
 * http://192.168.240.1; with the "backend" setting, its requests arrive here with that host in the
 * Host header). Each safe keeps the Wi-Fi networks it sees, joins the network it is told to (when
 * the password fits) or goes to LAN mode over a plugged cable, and from then on reports itself
 * online in its hardware config. What the safe reports over IoT it sends with Backend.publish.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public class SetupHost implements Backend.Host {
    /** The address of the safe's web panel on its own access point. */
    public static final String SAFE_AP = "192.168.240.1";

    /** One safe as it stands on this machine: its access point, web panel, network and keypad bus. */
    public static class Safe {
        public final String serial;
        public final String activationCode;
        /** The networks its Wi-Fi scan sees: ssid, signal (0 to 100), encryption, and the password each takes. */
        public final List<JsonObject> networks = Collections.synchronizedList(new ArrayList<>());
        /** Whether an Ethernet cable is plugged in. */
        public volatile boolean cable;
        /** The network mode set through the web panel: "wifi" or "lan". */
        public volatile String mode = "wifi";
        /** The network it joined (the password fitted), or null. */
        public volatile String ssid;
        public volatile String hardwareVersion = "1.31";
        public volatile String mcuVersion = "1.2.0";
        public volatile int firmwareVersion = 120;
        /** The alarm panel wired to it, as its MCU reports its run-time mode: "DSC" or "Honeywell". */
        public volatile String panel = "DSC";
        /** The Honeywell panel's installer code, and the keypad addresses (16..23) that it has programmed or that other keypads hold. */
        public volatile String installerCode = "4112";
        public final Set<Integer> programmedSlots = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> occupiedSlots = Collections.synchronizedSet(new LinkedHashSet<>());
        volatile int address;
        volatile boolean chime;
        volatile long lastReport;
        final Set<String> sessions = Collections.synchronizedSet(new LinkedHashSet<>());

        Safe(String serial, String activationCode) {
            this.serial = serial;
            this.activationCode = activationCode;
        }

        /** Adds a network that its Wi-Fi scan sees; an empty password for an open network. */
        public void sees(String ssid, int signal, String encryption, String password) {
            JsonObject network = new JsonObject();
            network.addProperty("ssid", ssid);
            network.addProperty("signal", signal);
            network.addProperty("encryption", encryption);
            network.addProperty("password", password);
            networks.add(network);
        }

        /** The reset steps on the safe: it leaves its Wi-Fi network and brings its access point up again. */
        public void resetWiFi(SetupHost host) {
            ssid = null;
            host.accessPoint = this;
        }

        /** Online over the cable in LAN mode, or over the Wi-Fi network it joined. */
        public boolean online() {
            return "lan".equals(mode) ? cable : ssid != null;
        }
    }

    private final Backend backend;
    /** The safes by serial. */
    public final Map<String, Safe> safes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The safe whose access point is in reach (the one last powered up), answering at SAFE_AP. */
    public volatile Safe accessPoint;
    /** The latest MCU and (Dragino) firmware versions that the cloud offers. */
    public volatile String latestMcuVersion = "1.2.0";
    public volatile int latestFirmwareVersion = 120;
    /** Firmware updates by id: id, hardware_id, firmware, status. */
    public final Map<Integer, JsonObject> firmwareUpdates = Collections.synchronizedMap(new LinkedHashMap<>());

    SetupHost(Backend backend) {
        this.backend = backend;
    }

    /** Powers up a safe: its access point comes up and it waits to be set up. */
    public Safe addSafe(String serial, String activationCode) {
        Safe safe = new Safe(serial, activationCode);
        safes.put(serial, safe);
        accessPoint = safe;
        return safe;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (SAFE_AP.equals(call.host)) return panel(call);
        // On the home network the phone reaches the same web panel at the address the safe's config reports.
        if (call.host.matches("192\\.168\\.1\\.5[01]")) return panel(new Call(backend, call.exchange, SAFE_AP, call.method, call.path, call.body, call.caller));
        if (call.is(PropertyHost.CIRCLE, "POST", "/api/v1/devices")) return register(call);
        if (!Backend.RAILS.equals(call.host)) return false;
        if (call.is(Backend.RAILS, "GET", "/api/v1/hardware_configs/[^/]+")) {
            if (call.refused()) return true;
            Safe safe = safes.get(call.path.substring(call.path.lastIndexOf('/') + 1));
            // A safe that was not set up here reports through SafeHost.
            if (safe == null) return false;
            if (!safe.online() && safe.lastReport == 0) return call.error(404, "Hardware config not found");
            return call.ok(config(safe));
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/mcu_versions/last")) {
            if (call.refused()) return true;
            JsonObject version = new JsonObject();
            version.addProperty("version", latestMcuVersion);
            return call.ok(version);
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/firmware_versions/last")) {
            if (call.refused()) return true;
            JsonObject version = new JsonObject();
            version.addProperty("version", latestFirmwareVersion);
            return call.ok(version);
        } else if (call.is(Backend.RAILS, "POST", "/api/v2/mcu_updates")) {
            if (call.refused()) return true;
            int hardwareId = Integer.parseInt(call.form().getOrDefault("hardware_id", "0"));
            Safe safe = safeOf(hardwareId, call.caller);
            if (safe == null) return call.error(404, "Hardware not found");
            if (!safe.online()) return call.error(422, "Hardware is offline");
            call.send(201, new JsonObject());
            // The safe's MCU takes the request, updates itself and reports both over IoT.
            publish(hardwareId, "mcu_upgrade_request_response", "received");
            safe.mcuVersion = latestMcuVersion;
            publish(hardwareId, "mcu_ota_result", "Success");
            return true;
        } else if (call.is(Backend.RAILS, "POST", "/api/v2/firmware_updates")) {
            if (call.refused()) return true;
            int hardwareId = Integer.parseInt(call.form().getOrDefault("hardware_id", "0"));
            if (safeOf(hardwareId, call.caller) == null) return call.error(404, "Hardware not found");
            JsonObject update = new JsonObject();
            update.addProperty("id", backend.nextId());
            update.addProperty("hardware_id", hardwareId);
            update.addProperty("firmware", latestFirmwareVersion);
            update.addProperty("status", "PENDING");
            firmwareUpdates.put(update.get("id").getAsInt(), update);
            return call.send(201, update);
        } else if (call.is(Backend.RAILS, "GET", "/api/v2/firmware_updates/\\d+")) {
            if (call.refused()) return true;
            JsonObject update = firmwareUpdates.get(call.segment(3));
            Safe safe = update == null ? null : safeOf(update.get("hardware_id").getAsInt(), call.caller);
            if (safe == null) return call.error(404, "Firmware update not found");
            // The safe fetches the image on the first look, installs it by the next.
            String status = update.get("status").getAsString();
            if (status.equals("PENDING") && safe.online()) {
                update.addProperty("status", "IN_PROGRESS");
            } else if (status.equals("IN_PROGRESS")) {
                safe.firmwareVersion = update.get("firmware").getAsInt();
                update.addProperty("status", "FINISHED");
            }
            return call.ok(update);
        } else if (call.is(Backend.RAILS, "POST", "/api/v2/action_records")) {
            return keypad(call);
        }
        return false;
    }

    /** The safe's web panel (LuCI) on its access point. */
    private boolean panel(Call call) throws IOException {
        Safe safe = accessPoint;
        if (safe == null) return call.error(404, "Not found");
        if (call.is(SAFE_AP, "POST", "/cgi-bin/luci/rpc/auth")) {
            JsonObject login = call.json();
            JsonArray params = login.has("params") ? login.getAsJsonArray("params") : new JsonArray();
            JsonObject answer = new JsonObject();
            answer.add("id", login.get("id"));
            if (params.size() == 2 && params.get(0).getAsString().equals("root") && params.get(1).getAsString().isEmpty()) {
                String token = UUID.randomUUID().toString().replace("-", "");
                safe.sessions.add(token);
                call.exchange.getResponseHeaders().add("Set-Cookie", "sysauth=" + token + "; path=/");
                answer.addProperty("result", token);
            } else {
                answer.add("result", null);
            }
            return call.ok(answer);
        }
        if (!call.path.startsWith("/cgi-bin/luci/webpanel/")) return false;
        String cookie = call.exchange.getRequestHeaders().getFirst("Cookie");
        String session = cookie == null ? "" : cookie.replaceFirst(".*sysauth=([^;]*).*", "$1");
        if (!safe.sessions.contains(session)) return call.error(403, "Not logged in");
        if (call.is(SAFE_AP, "GET", "/cgi-bin/luci/webpanel/hardwarestring")) {
            byte[] bytes = safe.activationCode.getBytes(StandardCharsets.UTF_8);
            call.exchange.getResponseHeaders().set("Content-Type", "text/plain");
            call.exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = call.exchange.getResponseBody()) {
                out.write(bytes);
            }
            return true;
        } else if (call.is(SAFE_AP, "GET", "/cgi-bin/luci/webpanel/wifi_detect")) {
            JsonArray seen = new JsonArray();
            synchronized (safe.networks) {
                for (JsonObject network : safe.networks) {
                    JsonObject row = network.deepCopy();
                    row.remove("password");
                    seen.add(row);
                }
            }
            return call.ok(seen);
        } else if (call.is(SAFE_AP, "POST", "/cgi-bin/luci/webpanel/network_mode")) {
            String mode = call.query().getOrDefault("mode", "");
            if (!mode.equals("lan") && !mode.equals("wifi")) return call.error(422, "Unknown mode");
            safe.mode = mode;
            return call.ok(new JsonObject());
        } else if (call.is(SAFE_AP, "POST", "/cgi-bin/luci/webpanel/config_set_wifi")) {
            Map<String, String> query = call.query();
            String ssid = query.getOrDefault("ssid", "");
            if (ssid.isEmpty()) return call.error(422, "No ssid");
            safe.mode = "wifi";
            safe.ssid = null;
            // The safe stores the settings and joins the network when it is in reach and the password fits.
            synchronized (safe.networks) {
                for (JsonObject network : safe.networks) {
                    if (network.get("ssid").getAsString().equals(ssid)
                            && network.get("password").getAsString().equals(query.getOrDefault("password", ""))) {
                        safe.ssid = ssid;
                    }
                }
            }
            return call.ok(new JsonObject());
        }
        return false;
    }

    /** The safe's state as the cloud keeps it from its reports; while online it reports now. */
    private JsonObject config(Safe safe) {
        boolean online = safe.online();
        if (online) safe.lastReport = System.currentTimeMillis();
        JsonObject config = new JsonObject();
        config.addProperty("eth_ip", online && "lan".equals(safe.mode) ? "192.168.1.50" : "");
        config.addProperty("wlan_ip", online && !"lan".equals(safe.mode) ? "192.168.1.51" : "");
        config.addProperty("gsm_mode", !online);
        config.addProperty("gsm_signal_strength", 20);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        config.addProperty("updated_at", iso.format(new Date(safe.lastReport)));
        config.addProperty("mcu_runtimemode", safe.panel);
        config.addProperty("mcu_softwareversion", safe.mcuVersion);
        config.addProperty("firmware_version", safe.firmwareVersion);
        return config;
    }

    /** POST api/v1/devices: registers the safe to the property, with its hardware and one partition. */
    private boolean register(Call call) throws IOException {
        if (call.refused()) return true;
        Map<String, String> form = call.form();
        int propertyId = Integer.parseInt(form.getOrDefault("property_id", "0"));
        if (!"owner".equals(backend.property.role(propertyId, call.caller))) return call.error(403, "Forbidden");
        Safe safe = safes.get(form.getOrDefault("serial", ""));
        // A serial that is no safe's is the panic button's or the virtual alarm's (PanicHost).
        if (safe == null) return false;
        if (!safe.activationCode.equals(form.get("activation_code"))) {
            return call.error(403, "Unable to register hardware");
        }
        if (hardwareId(safe.serial) != null) return call.error(422, "Unable to register hardware");
        if (!safe.online()) return call.error(422, "lan".equals(safe.mode) ? "Not connected to ethernet" : "Not connected to WiFi");
        int partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", safe.serial, "HUB6 Safe");
        int hardwareId = backend.hardware.partitions.get(partitionId).get("hardware_id").getAsInt();
        backend.hardware.hardwares.get(hardwareId).addProperty("version", safe.hardwareVersion);
        synchronized (backend.property.devices) {
            for (JsonObject device : backend.property.devices) {
                if (device.get("device_id").getAsInt() == hardwareId) return call.send(201, device);
            }
        }
        return call.error(500, "Device not listed");
    }

    /** The slot, addr and chime actions: the safe's MCU talks to the Honeywell keypad bus and reports over IoT. */
    private boolean keypad(Call call) throws IOException {
        Map<String, String> form = call.form();
        String action = form.getOrDefault("action_record[action]", "");
        if (!action.equals("slot") && !action.equals("addr") && !action.equals("chime")) return false;
        if (call.refused()) return true;
        int partitionId = Integer.parseInt(form.getOrDefault("action_record[partition_id]", "0"));
        JsonObject partition = backend.hardware.partitions.get(partitionId);
        if (partition == null || backend.hardware.role(partitionId, call.caller) == null) return call.error(404, "Partition not found");
        int hardwareId = partition.get("hardware_id").getAsInt();
        Safe safe = safeOf(hardwareId, call.caller);
        if (safe == null || !safe.online()) return call.error(422, "Hardware is offline");
        call.send(201, new JsonObject());
        if (action.equals("slot")) {
            int free = 0;
            for (int slot = 16; slot <= 23; slot++) if (!safe.occupiedSlots.contains(slot)) free |= 1 << (slot - 16);
            publish(hardwareId, "honeywell_addr", Integer.toHexString(free).toUpperCase(Locale.US));
        } else if (action.equals("addr")) {
            safe.address = Integer.parseInt(form.getOrDefault("action_record[addr]", "0"));
            publish(hardwareId, "honeywell_addr", String.valueOf(safe.address));
        } else {
            // The keypad's chime toggles only at an address that the panel has programmed, with its installer code.
            if (safe.programmedSlots.contains(safe.address) && safe.installerCode.equals(form.get("action_record[passcode]"))) {
                safe.chime = !safe.chime;
            }
            publish(hardwareId, "honeywell_addr", safe.chime ? "chime on" : "chime off");
        }
        return true;
    }

    /** Sends the safe's IoT report to every user of the property that holds it. */
    private void publish(int hardwareId, String key, String value) {
        Integer propertyId = null;
        synchronized (backend.property.devices) {
            for (JsonObject device : backend.property.devices) {
                if (device.get("device_id").getAsInt() == hardwareId) propertyId = device.get("property_id").getAsInt();
            }
        }
        if (propertyId == null) return;
        JsonObject message = new JsonObject();
        message.addProperty(key, value);
        message.addProperty("hardware_id", hardwareId);
        message.addProperty("timestamp", System.currentTimeMillis() / 1000);
        for (int userId : backend.usersOf(propertyId)) backend.publish(userId, message);
    }

    /** The hardware id that the cloud holds for the serial, or null. */
    private Integer hardwareId(String serial) {
        for (JsonObject hardware : new ArrayList<>(backend.hardware.hardwares.values())) {
            if (hardware.get("serial_number").getAsString().equals(serial)) return hardware.get("id").getAsInt();
        }
        return null;
    }

    /** The safe behind the hardware, if the user belongs to its property. */
    private Safe safeOf(int hardwareId, int userId) {
        JsonObject hardware = backend.hardware.hardwares.get(hardwareId);
        if (hardware == null) return null;
        for (JsonObject partition : new ArrayList<>(backend.hardware.partitions.values())) {
            if (partition.get("hardware_id").getAsInt() == hardwareId
                    && backend.hardware.role(partition.get("id").getAsInt(), userId) != null) {
                return safes.get(hardware.get("serial_number").getAsString());
            }
        }
        return null;
    }
}
