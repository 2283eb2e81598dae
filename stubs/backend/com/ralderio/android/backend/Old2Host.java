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
        if (!Backend.RAILS.equals(call.host)) return false;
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

    private JsonObject source(int accountId, String id) {
        for (JsonObject each : new ArrayList<>(sources.getOrDefault(accountId, new ArrayList<>()))) {
            if (each.get("id").getAsString().equals(id)) return each;
        }
        return null;
    }
}
