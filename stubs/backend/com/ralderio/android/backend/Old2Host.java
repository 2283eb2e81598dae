/*
 * Part of the backend stand-in (see Backend): what only the older version's second set of screens
 * calls. The Nest cloud (NestHost); on the rails host, the home-service appointments, the account's
 * payment sources and the appointments' charges. Billing answers unpaid: a charge is declined
 * unless a test sets ProtectionHost's paid.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Old2Host implements Backend.Host {
    /** The price of each home service, in CAD. */
    private static final Map<String, String> PRICES = new LinkedHashMap<>();

    static {
        PRICES.put("lawn_cutting", "45.00");
        PRICES.put("mail_pick_up", "15.00");
        PRICES.put("snow_removal", "60.00");
        PRICES.put("utility_maintenance", "80.00");
        PRICES.put("property_walk_around", "25.00");
    }

    private final Backend backend;
    public final NestHost nest;
    /** Appointments by id; account_id is the id of the user who booked it. */
    public final Map<Integer, JsonObject> appointments = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The payment sources of each account (id, object, brand, last4). */
    public final Map<Integer, List<JsonObject>> sources = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Invitations to a hardware sent from the old device screens: id, hardware_id, role, recipient, invitor. */
    public final List<JsonObject> invitations = Collections.synchronizedList(new ArrayList<>());

    /** The old monitoring wizard (monitoring host, api/v1), by hardware id: installation and mailing addresses, contacts. */
    public final Map<Integer, JsonObject> monitorAddresses = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, List<JsonObject>> monitorContacts = Collections.synchronizedMap(new LinkedHashMap<>());
    /** While true, the monitoring host refuses any address sent, as when it cannot verify them (only tests set it). */
    public volatile boolean addressesRefused;
    /** Payment estimates by id: id, hardware_id, price. */
    public final Map<Integer, JsonObject> estimates = Collections.synchronizedMap(new LinkedHashMap<>());

    Old2Host(Backend backend) {
        this.backend = backend;
        nest = new NestHost(backend);
    }

    /** The host of the backend. */
    public static Old2Host of(Backend backend) {
        for (Backend.Host host : backend.hosts) {
            if (host instanceof Old2Host) return (Old2Host) host;
        }
        throw new IllegalStateException("no Old2Host");
    }

    /** A card kept for the account, as one added earlier; returns its id. */
    public String addCard(int accountId, String brand, String last4) {
        JsonObject card = new JsonObject();
        card.addProperty("id", "card_" + backend.nextId());
        card.addProperty("object", "card");
        card.addProperty("brand", brand);
        card.addProperty("last4", last4);
        sources.computeIfAbsent(accountId, id -> Collections.synchronizedList(new ArrayList<>())).add(card);
        return card.get("id").getAsString();
    }

    /** An appointment of the user, as booking one does; returns its id. */
    public int addAppointment(int userId, String serviceType, String startDatetime, String status) {
        JsonObject appointment = new JsonObject();
        int id = backend.nextId();
        appointment.addProperty("id", id);
        appointment.addProperty("account_id", userId);
        appointment.addProperty("service_type", serviceType);
        appointment.addProperty("start_datetime", startDatetime);
        appointment.addProperty("status", status);
        appointment.addProperty("amount", PRICES.get(serviceType));
        appointment.addProperty("currency", "cad");
        appointments.put(id, appointment);
        return id;
    }

    private JsonObject ownAppointment(Call call, int id) {
        JsonObject appointment = appointments.get(id);
        return appointment != null && appointment.get("account_id").getAsInt() == call.caller ? appointment : null;
    }

    /** What is wrong with the service and start time sent, or null. */
    private static String problem(JsonObject appointment) {
        JsonElement type = appointment.get("service_type");
        if (type == null || !PRICES.containsKey(type.getAsString())) return "Service type is not included in the list";
        JsonElement start = appointment.get("start_datetime");
        if (start == null) return "Start datetime can't be blank";
        try {
            if (OffsetDateTime.parse(start.getAsString()).isBefore(OffsetDateTime.now())) return "Start datetime must be in the future";
        } catch (DateTimeParseException e) {
            return "Start datetime is invalid";
        }
        return null;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (nest.handle(call)) return true;
        if (ProtectionHost.MONITORING.equals(call.host) && call.path.startsWith("/api/v1/")) return monitoring(call);
        if (!Backend.RAILS.equals(call.host)) return false;
        if (hardwareUsers(call)) return true;
        if (call.is(Backend.RAILS, "POST", "/api/v1/user_hardwares")) return registerSafe(call);
        if (call.is(Backend.RAILS, "GET", "/api/v1/appointments")) {
            if (call.refused()) return true;
            JsonArray rows = new JsonArray();
            for (JsonObject appointment : new ArrayList<>(appointments.values())) {
                if (appointment.get("account_id").getAsInt() == call.caller) rows.add(appointment);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("count", rows.size());
            answer.add("rows", rows);
            return call.ok(answer);
        } else if (call.is(Backend.RAILS, "POST", "/api/v1/appointments")) {
            if (call.refused()) return true;
            JsonObject sent = call.json().getAsJsonObject("appointment");
            String problem = sent == null ? "Appointment is missing" : problem(sent);
            if (problem != null) return call.error(422, problem);
            int id = addAppointment(call.caller, sent.get("service_type").getAsString(),
                    sent.get("start_datetime").getAsString(), "pending");
            return call.ok(appointments.get(id));
        } else if (call.path.matches("/api/v1/appointments/\\d+") && Arrays.asList("GET", "PUT", "DELETE").contains(call.method)) {
            if (call.refused()) return true;
            JsonObject appointment = ownAppointment(call, call.segment(3));
            if (appointment == null) return call.error(404, "Appointment not found");
            if (call.method.equals("GET")) return call.ok(appointment);
            if (!appointment.get("status").getAsString().equals("pending")) {
                return call.error(422, "Only a pending appointment can be changed");
            }
            if (call.method.equals("DELETE")) {
                appointment.addProperty("status", "cancelled");
                return call.ok(new JsonObject());
            }
            JsonObject sent = call.json().getAsJsonObject("appointment");
            String problem = sent == null ? "Appointment is missing" : problem(sent);
            if (problem != null) return call.error(422, problem);
            appointment.add("service_type", sent.get("service_type"));
            appointment.add("start_datetime", sent.get("start_datetime"));
            appointment.addProperty("amount", PRICES.get(sent.get("service_type").getAsString()));
            return call.ok(appointment);
        } else if (call.is(Backend.RAILS, "POST", "/api/v1/appointments/\\d+/charges")) {
            if (call.refused()) return true;
            JsonObject appointment = ownAppointment(call, call.segment(3));
            if (appointment == null) return call.error(404, "Appointment not found");
            JsonObject charge = call.json().getAsJsonObject("charge");
            String card = charge == null || !charge.has("card_token") ? null : charge.get("card_token").getAsString();
            String source = charge == null || !charge.has("source_token") ? null : charge.get("source_token").getAsString();
            if (card == null && source == null) return call.error(422, "Card or source token is missing");
            if (card != null && source(appointment.get("account_id").getAsInt(), card) == null) {
                return call.error(422, "No such card: " + card);
            }
            if (!ProtectionHost.of(backend).paid) return call.error(402, "Your card was declined.");
            appointment.addProperty("status", "confirmed");
            return call.ok(appointment);
        } else if (call.path.matches("/api/v1/accounts/\\d+/payment_sources(/[^/]+)?")) {
            if (call.refused()) return true;
            int accountId = call.segment(3);
            if (accountId != call.caller) return call.error(403, "Forbidden");
            List<JsonObject> list = sources.computeIfAbsent(accountId, id -> Collections.synchronizedList(new ArrayList<>()));
            if (call.is(Backend.RAILS, "GET", "/api/v1/accounts/\\d+/payment_sources")) {
                JsonArray answer = new JsonArray();
                for (JsonObject each : new ArrayList<>(list)) answer.add(each);
                return call.ok(answer);
            } else if (call.is(Backend.RAILS, "POST", "/api/v1/accounts/\\d+/payment_sources")) {
                JsonElement token = call.json().get("source_token");
                if (token == null || token.getAsString().isEmpty()) return call.error(422, "Source token can't be blank");
                JsonObject card = new JsonObject();
                card.addProperty("id", token.getAsString());
                card.addProperty("object", "card");
                list.add(card);
                return call.ok(card);
            } else if (call.method.equals("DELETE") && call.path.split("/").length == 7) {
                JsonObject card = source(accountId, call.path.split("/")[6]);
                if (card == null) return call.error(404, "No such card");
                list.remove(card);
                return call.ok(new JsonObject());
            }
        }
        return false;
    }

    /**
     * The old self-install's registration (POST api/v1/user_hardwares): a safe set up here (SetupHost),
     * with its activation code and online, goes on the caller's own property with one partition.
     */
    private boolean registerSafe(Call call) throws IOException {
        if (call.refused()) return true;
        Map<String, String> form = call.form();
        SetupHost.Safe safe = null;
        for (Backend.Host host : backend.hosts) {
            if (host instanceof SetupHost) safe = ((SetupHost) host).safes.get(form.getOrDefault("serial_number", ""));
        }
        if (safe == null || !safe.activationCode.equals(form.get("activation_code"))) return call.error(403, "Unable to register hardware");
        if (!safe.online()) return call.error(422, "lan".equals(safe.mode) ? "Not connected to ethernet" : "Not connected to WiFi");
        for (JsonObject hardware : new ArrayList<>(backend.hardware.hardwares.values())) {
            if (!hardware.get("serial_number").getAsString().equals(safe.serial)) continue;
            // Its owner registers it again after a Wi-Fi reset and gets it back; anyone else is refused.
            Integer propertyId = backend.hardware.propertyOfHardware(hardware.get("id").getAsInt());
            if (propertyId == null || !"owner".equals(backend.property.role(propertyId, call.caller))) return call.error(422, "Hardware is already registered");
            return call.ok(registered(hardware));
        }
        Integer propertyId = null;
        for (int id : new ArrayList<>(backend.property.properties.keySet())) {
            if (propertyId == null && "owner".equals(backend.property.role(id, call.caller))) propertyId = id;
        }
        if (propertyId == null) return call.error(422, "No home to add the hardware to");
        int partitionId = backend.hardware.addHardware(propertyId, "HUB6SAFE", safe.serial, "HUB6 Safe");
        JsonObject hardware = backend.hardware.hardwares.get(backend.hardware.partitions.get(partitionId).get("hardware_id").getAsInt());
        hardware.addProperty("version", safe.hardwareVersion);
        return call.send(201, registered(hardware));
    }

    /** The registration answer for the hardware. */
    private JsonObject registered(JsonObject hardware) {
        JsonObject answer = new JsonObject();
        answer.add("id", hardware.get("id"));
        answer.add("model_number", hardware.get("model"));
        answer.add("serial_number", hardware.get("serial_number"));
        answer.add("version", hardware.get("version"));
        answer.add("hardware_status", hardware.get("hardware_status"));
        answer.add("last_sync_time", hardware.get("last_sync_time"));
        for (JsonObject partition : new ArrayList<>(backend.hardware.partitions.values())) {
            if (partition.get("hardware_id").equals(hardware.get("id")) && !answer.has("default_partition_id")) answer.add("default_partition_id", partition.get("id"));
        }
        return answer;
    }

    /** The old device screens: a hardware's users, and the invitations to it (rails host). */
    private boolean hardwareUsers(Call call) throws IOException {
        if (call.is(Backend.RAILS, "GET", "/api/v1/user_hardwares") || call.is(Backend.RAILS, "DELETE", "/api/v1/user_hardwares")) {
            if (call.refused()) return true;
            Map<String, String> query = call.query();
            Integer propertyId = backend.hardware.propertyOfHardware(Integer.parseInt(query.getOrDefault("hardware_id", "0")));
            String role = propertyId == null ? null : backend.property.role(propertyId, call.caller);
            if (role == null) return call.error(404, "Hardware not found");
            if (call.method.equals("DELETE")) {
                if (!role.equals("owner")) return call.error(403, "Forbidden");
                int userId = Integer.parseInt(query.getOrDefault("user_id", "0"));
                boolean removed = backend.property.users.removeIf(row -> row.get("property_id").getAsInt() == propertyId
                        && row.get("user_id").getAsInt() == userId && !row.get("role").getAsString().equals("owner"));
                return removed ? call.ok(new JsonObject()) : call.error(404, "User not found");
            }
            JsonArray list = new JsonArray();
            for (int userId : backend.property.userIds(propertyId)) {
                JsonObject row = new JsonObject();
                String userRole = backend.property.role(propertyId, userId);
                row.addProperty("role", "owner".equals(userRole) ? "master" : "neighbour".equals(userRole) ? "guest" : userRole);
                row.add("user", backend.userInfo(userId));
                list.add(row);
            }
            return call.ok(list);
        } else if (call.is(Backend.RAILS, "POST", "/api/v1/invitations")) {
            if (call.refused()) return true;
            Map<String, String> form = call.form();
            int hardwareId = Integer.parseInt(form.getOrDefault("hardware_id", "0"));
            Integer propertyId = backend.hardware.propertyOfHardware(hardwareId);
            if (propertyId == null || !"owner".equals(backend.property.role(propertyId, call.caller))) return call.error(403, "Forbidden");
            String contact = form.getOrDefault("contact", "").trim();
            if (!contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+|\\+?\\d{10,15}")) return call.error(422, "Contact is not an email or phone number");
            for (int userId : backend.property.userIds(propertyId)) {
                JsonObject user = backend.users.get(userId);
                if (contact.equalsIgnoreCase(user.get("email").getAsString()) || contact.equals(user.get("sms").getAsString())) {
                    return call.error(422, "User is already a member of this hardware");
                }
            }
            JsonObject invitation = new JsonObject();
            invitation.addProperty("id", backend.nextId());
            invitation.addProperty("hardware_id", hardwareId);
            invitation.addProperty("role", form.getOrDefault("role", ""));
            invitation.addProperty("recipient", contact);
            invitation.add("invitor", backend.userInfo(call.caller));
            invitations.add(invitation);
            JsonObject answer = new JsonObject();
            answer.add("invitation", invitation);
            return call.ok(answer);
        } else if (call.is(Backend.RAILS, "GET", "/api/v1/invitations")) {
            if (call.refused()) return true;
            String invitor = call.query().get("invitor_id");
            JsonArray list = new JsonArray();
            for (JsonObject invitation : new ArrayList<>(invitations)) {
                if (invitor != null && invitation.getAsJsonObject("invitor").get("id").getAsString().equals(invitor)
                        && invitor.equals(String.valueOf(call.caller))) list.add(invitation);
            }
            return call.ok(list);
        } else if (call.is(Backend.RAILS, "DELETE", "/api/v1/invitations/\\d+")) {
            if (call.refused()) return true;
            int id = call.segment(3);
            boolean removed = invitations.removeIf(invitation -> invitation.get("id").getAsInt() == id
                    && invitation.getAsJsonObject("invitor").get("id").getAsInt() == call.caller);
            return removed ? call.ok(new JsonObject()) : call.error(404, "Invitation not found");
        }
        return false;
    }

    /** The old wizard's view of the hardware's monitoring service: the property's, with its own id, price and addresses. */
    private JsonObject monitorV1(int hardwareId, int propertyId) {
        JsonObject monitor = ProtectionHost.of(backend).monitor(propertyId).deepCopy();
        monitor.addProperty("id", hardwareId);
        monitor.addProperty("hardware_id", hardwareId);
        monitor.addProperty("price", String.format(java.util.Locale.US, "%.2f", monitor.get("price").getAsDouble()));
        JsonObject addresses = monitorAddresses.getOrDefault(hardwareId, new JsonObject());
        for (String key : addresses.keySet()) monitor.add(key, addresses.get(key));
        return monitor;
    }

    private static final String[] ADDRESS = {"address", "apt_number", "city", "province", "country", "postal_code"};
    private static final String[] CONTACT = {"firstname", "lastname", "phone", "email", "passphrase"};

    private boolean monitoring(Call call) throws IOException {
        if (call.refused()) return true;
        Map<String, String> form = call.method.equals("GET") || call.method.equals("DELETE") ? new LinkedHashMap<>() : call.form();
        if (call.path.matches("/api/v1/monitoring_services/\\d+(/monitoring_contacts)?")) {
            int hardwareId = call.segment(3);
            Integer propertyId = backend.hardware.propertyOfHardware(hardwareId);
            String role = propertyId == null ? null : backend.property.role(propertyId, call.caller);
            if (role == null) return call.error(404, "Monitoring service not found");
            List<JsonObject> contacts = monitorContacts.computeIfAbsent(hardwareId, id -> Collections.synchronizedList(new ArrayList<>()));
            if (call.is(ProtectionHost.MONITORING, "GET", "/api/v1/monitoring_services/\\d+")) return call.ok(monitorV1(hardwareId, propertyId));
            if (!role.equals("owner")) return call.error(403, "Forbidden");
            if (call.is(ProtectionHost.MONITORING, "PUT", "/api/v1/monitoring_services/\\d+")) {
                for (String kind : new String[] {"installation_address", "mailing_address"}) {
                    String prefix = "monitoring_service[" + kind + "_attributes]";
                    if (!form.containsKey(prefix + "[address]")) continue;
                    if (addressesRefused) return call.error(422, "Address can't be verified");
                    JsonObject address = new JsonObject();
                    for (String key : ADDRESS) {
                        String value = form.getOrDefault(prefix + "[" + key + "]", "").trim();
                        if (value.isEmpty() && !key.equals("apt_number")) return call.error(422, key + " can't be blank");
                        address.addProperty(key, value);
                    }
                    monitorAddresses.computeIfAbsent(hardwareId, id -> new JsonObject()).add(kind, address);
                }
                return call.ok(monitorV1(hardwareId, propertyId));
            } else if (call.method.equals("GET")) {
                JsonArray list = new JsonArray();
                for (JsonObject contact : new ArrayList<>(contacts)) list.add(contact);
                return call.ok(list);
            } else if (call.method.equals("POST")) {
                JsonObject contact = contact(form);
                if (contact == null) return call.error(422, "Contact fields can't be blank");
                contact.addProperty("id", backend.nextId());
                contacts.add(contact);
                return call.ok(contact);
            }
        } else if (call.is(ProtectionHost.MONITORING, "PUT", "/api/v1/monitoring_contacts/\\d+")) {
            int id = call.segment(3);
            for (Map.Entry<Integer, List<JsonObject>> each : new ArrayList<>(monitorContacts.entrySet())) {
                Integer propertyId = backend.hardware.propertyOfHardware(each.getKey());
                for (JsonObject contact : new ArrayList<>(each.getValue())) {
                    if (contact.get("id").getAsInt() != id) continue;
                    if (propertyId == null || !"owner".equals(backend.property.role(propertyId, call.caller))) return call.error(403, "Forbidden");
                    JsonObject changed = contact(form);
                    if (changed == null) return call.error(422, "Contact fields can't be blank");
                    for (String key : changed.keySet()) contact.add(key, changed.get(key));
                    return call.ok(contact);
                }
            }
            return call.error(404, "Contact not found");
        } else if (call.is(ProtectionHost.MONITORING, "POST", "/api/v1/monitoring_service_payment_estimates")) {
            int hardwareId = Integer.parseInt(form.getOrDefault("monitoring_service_payment_estimate[hardware_id]", "0"));
            Integer propertyId = backend.hardware.propertyOfHardware(hardwareId);
            if (propertyId == null || !"owner".equals(backend.property.role(propertyId, call.caller))) return call.error(403, "Forbidden");
            JsonObject estimate = new JsonObject();
            estimate.addProperty("id", backend.nextId());
            estimate.addProperty("hardware_id", hardwareId);
            estimate.add("price", monitorV1(hardwareId, propertyId).get("price"));
            estimates.put(estimate.get("id").getAsInt(), estimate);
            return call.ok(estimate);
        } else if (call.is(ProtectionHost.MONITORING, "GET", "/api/v1/payment_methods")) {
            JsonArray list = new JsonArray();
            for (JsonObject card : new ArrayList<>(sources.getOrDefault(call.caller, new ArrayList<>()))) list.add(card);
            return call.ok(list);
        } else if (call.is(ProtectionHost.MONITORING, "POST", "/api/v1/payment_methods")) {
            String token = form.getOrDefault("token", "");
            if (token.isEmpty()) return call.error(422, "Token can't be blank");
            JsonObject card = new JsonObject();
            card.addProperty("id", token);
            card.addProperty("object", "card");
            sources.computeIfAbsent(call.caller, id -> Collections.synchronizedList(new ArrayList<>())).add(card);
            return call.ok(new JsonObject());
        } else if (call.is(ProtectionHost.MONITORING, "POST", "/api/v1/charges")) {
            JsonObject estimate = estimates.get(Integer.parseInt(form.getOrDefault("estimate_id", "0")));
            int hardwareId = Integer.parseInt(form.getOrDefault("hardware_id", "0"));
            Integer propertyId = backend.hardware.propertyOfHardware(hardwareId);
            if (propertyId == null || !"owner".equals(backend.property.role(propertyId, call.caller))) return call.error(403, "Forbidden");
            if (estimate == null || estimate.get("hardware_id").getAsInt() != hardwareId) return call.error(422, "Estimate not found");
            if (source(call.caller, form.getOrDefault("card_token", "")) == null) return call.error(422, "No such card");
            if (!ProtectionHost.of(backend).paid) return call.error(402, "Your card was declined.");
            ProtectionHost.of(backend).activate(propertyId, java.time.LocalDate.now().plusYears(1).toString());
            return call.ok(monitorV1(hardwareId, propertyId));
        }
        return false;
    }

    /** The contact sent in the form, or null when a field is blank. */
    private static JsonObject contact(Map<String, String> form) {
        JsonObject contact = new JsonObject();
        for (String key : CONTACT) {
            String value = form.getOrDefault("monitoring_contact[" + key + "]", "").trim();
            if (value.isEmpty()) return null;
            contact.addProperty(key, value);
        }
        return contact;
    }

    private JsonObject source(int accountId, String id) {
        for (JsonObject each : new ArrayList<>(sources.getOrDefault(accountId, new ArrayList<>()))) {
            if (each.get("id").getAsString().equals(id)) return each;
        }
        return null;
    }
}
