/*
 * Part of the backend stand-in (see Backend), reached from ProtectionHost: the guard host
 * (guard.vendor.example, GuardService): coverage, subscribers, preferences, contacts, the payment
 * method of each property, incidents and their events. Registering a subscriber is a charge: it
 * answers declined unless a test sets ProtectionHost.paid.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GuardHost {
    public static final String GUARD = "guard.vendor.example";

    private final Backend backend;
    private final ProtectionHost protection;
    /** The properties inside the area that guards cover. */
    public final Set<Integer> covered = Collections.synchronizedSet(new HashSet<>());
    /** Subscribers, preferences, contact lists and payment methods by property id. */
    public final Map<Integer, JsonObject> subscribers = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, JsonObject> preferences = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, JsonArray> contacts = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, JsonObject> payments = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Incidents by id (the alarm record's id), their guard events (RSPNDR events) and ground actions. */
    public final Map<Integer, JsonObject> incidents = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, JsonArray> events = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, JsonArray> actions = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The guard's tariff per dispatch. */
    public volatile float dispatchPrice = 89.0f;
    /** The guard assigned to each incident (user: username, name, image_url, organisation). */
    private final Map<Integer, JsonObject> guards = Collections.synchronizedMap(new LinkedHashMap<>());

    GuardHost(Backend backend, ProtectionHost protection) {
        this.backend = backend;
        this.protection = protection;
    }

    /** Puts the property inside the guards' service area. */
    public void cover(int propertyId) {
        covered.add(propertyId);
    }

    private static JsonObject user(String name, String organisation) {
        JsonObject org = new JsonObject();
        org.addProperty("name", organisation);
        org.addProperty("tenant_id", organisation.isEmpty() ? "" : "t-" + Math.abs(organisation.hashCode()));
        org.addProperty("image_url", "");
        JsonObject user = new JsonObject();
        user.addProperty("username", name.toLowerCase().replace(' ', '.'));
        user.addProperty("name", name);
        user.addProperty("image_url", "");
        user.add("organisation", org);
        return user;
    }

    /**
     * Adds an event to the incident's timeline, as the guard (or the dispatch centre) reports it:
     * TAKEN, ARRIVED, NOTED, GROUNDING_REQUESTED, GROUNDED, GROUNDING_ENDING, FINISHED...
     */
    public JsonObject event(int incidentId, String type, String notes, JsonObject report) {
        JsonObject payload = new JsonObject();
        String id = "ev-" + backend.nextId();
        payload.addProperty("id", id);
        payload.addProperty("event", type);
        JsonObject guard = guards.get(incidentId);
        payload.add("user", guard == null ? user("", "") : guard);
        if (notes != null) payload.addProperty("notes", notes);
        if (type.equals("TAKEN")) payload.addProperty("eta_at", java.time.Instant.now().plusSeconds(600).toString());
        payload.addProperty("incident_id", String.valueOf(incidentId));
        if (report != null) payload.add("report", report);
        payload.addProperty("created_at", java.time.Instant.now().toString());
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.add("payload", payload);
        append(events, incidentId, event);
        incidents.get(incidentId).addProperty("status", type);
        return event;
    }

    /** Adds to the incident's list as a new array: an answer that another request is writing from the old one never sees it change. */
    private static void append(Map<Integer, JsonArray> lists, int incidentId, JsonObject item) {
        lists.compute(incidentId, (k, old) -> {
            JsonArray list = new JsonArray();
            if (old != null) list.addAll(old);
            list.add(item);
            return list;
        });
    }

    /** A guard takes the incident: TAKEN, with the guard's name and organisation and an ETA. */
    public void guardFound(int incidentId, String name, String organisation) {
        guards.put(incidentId, user(name, organisation));
        event(incidentId, "TAKEN", null, null);
    }

    /** The guard secures the site and files the report: FINISHED with the summary and pictures. */
    public void siteSecured(int incidentId, String summary, String... imageUrls) {
        JsonObject report = new JsonObject();
        report.addProperty("summary", summary);
        JsonArray urls = new JsonArray();
        for (String url : imageUrls) urls.add(url);
        report.add("image_urls", urls);
        report.addProperty("pdf_url", "");
        event(incidentId, "FINISHED", null, report);
    }

    /** Keeps an incident of the property, as a past dispatch left it (triggered at the ISO instant). */
    public JsonObject addIncident(int propertyId, int incidentId, String triggeredAt) {
        JsonObject incident = new JsonObject();
        incident.addProperty("incident_id", incidentId);
        incident.addProperty("zone_number", "1");
        incident.addProperty("status", "FINISHED");
        incident.addProperty("property_id", propertyId);
        incident.addProperty("triggered_at", triggeredAt);
        incidents.put(incidentId, incident);
        return incident;
    }

    /** Puts the property's guard subscription, as a paid sign-up leaves it. */
    public void subscribe(int propertyId) {
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("status", "active");
        subscriber.addProperty("property_id", propertyId);
        subscribers.put(propertyId, subscriber);
    }

    /** The incident whose property the caller may see, or null. */
    private JsonObject incident(Call call, int incidentId) {
        JsonObject incident = incidents.get(incidentId);
        return incident == null || !sees(call, incident.get("property_id").getAsInt()) ? null : incident;
    }

    private boolean owns(Call call, int propertyId) {
        return "owner".equals(backend.property.role(propertyId, call.caller));
    }

    private boolean sees(Call call, int propertyId) {
        return backend.property.role(propertyId, call.caller) != null;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the contact is one that the property's list already holds (by id); a new one gets an id here. */
    private boolean kept(int propertyId, JsonObject contact) {
        JsonArray list = contacts.get(propertyId);
        if (list == null || !contact.has("id")) return false;
        for (JsonElement each : list) {
            if (each.getAsJsonObject().get("id").getAsInt() == contact.get("id").getAsInt()) return true;
        }
        return false;
    }

    boolean handle(Call call) throws IOException {
        if (call.refused()) return true;
        if (call.is(GUARD, "GET", "/api/v1/coverage/\\d+")) {
            JsonObject coverage = new JsonObject();
            coverage.addProperty("result", covered.contains(call.segment(3)) ? "OK" : "NOT_COVERED");
            return call.ok(coverage);
        } else if (call.is(GUARD, "GET", "/api/v1/subscribers/\\d+")) {
            JsonObject subscriber = subscribers.get(call.segment(3));
            if (subscriber == null || !sees(call, call.segment(3))) return call.error(404, "Subscriber not found");
            return call.ok(subscriber);
        } else if (call.is(GUARD, "PUT", "/api/v1/subscribers/\\d+")) {
            int propertyId = call.segment(3);
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            if (!covered.contains(propertyId)) return call.error(422, "The address is outside the service area");
            if (!payments.containsKey(propertyId)) return call.error(422, "A payment method is required");
            if (!protection.paid) return call.error(402, "Your card was declined.");
            JsonObject subscriber = new JsonObject();
            subscriber.addProperty("status", "active");
            subscriber.addProperty("property_id", propertyId);
            subscribers.put(propertyId, subscriber);
            return call.ok(subscriber);
        } else if (call.is(GUARD, "GET", "/api/v1/preferences/\\d+")) {
            JsonObject preference = preferences.get(call.segment(3));
            if (preference == null || !sees(call, call.segment(3))) return call.error(404, "Preference not found");
            return call.ok(preference);
        } else if (call.is(GUARD, "PUT", "/api/v1/preferences/\\d+")) {
            int propertyId = call.segment(3);
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            JsonObject preference = call.json();
            if (!preference.has("auto_dispatch") || !preference.has("call_911") || !preference.has("grounding_duration")) {
                return call.error(422, "Preference is incomplete");
            }
            preferences.put(propertyId, preference);
            return call.ok(preference);
        } else if (call.is(GUARD, "PUT", "/api/v1/payment_methods/\\d+")) {
            int propertyId = call.segment(3);
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            JsonObject payment = call.json();
            String method = payment.has("payment_method_id") ? payment.get("payment_method_id").getAsString() : "";
            if (protection.paymentMethod(method, propertyId) == null) return call.error(422, "Payment method not found");
            payments.put(propertyId, payment);
            return call.ok(payment);
        } else if (call.is(GUARD, "POST", "/api/v1/payment_estimates")) {
            JsonObject incident = incident(call, call.json().get("incident_id").getAsInt());
            if (incident == null) return call.error(404, "Incident not found");
            JsonObject estimate = new JsonObject();
            estimate.addProperty("incident_id", incident.get("incident_id").getAsInt());
            estimate.addProperty("price", dispatchPrice);
            estimate.addProperty("currency", "CAD");
            return call.ok(estimate);
        } else if (call.is(GUARD, "POST", "/api/v1/incidents")) {
            JsonObject body = call.json();
            int propertyId = body.get("property_id").getAsInt();
            int incidentId = body.get("incident_id").getAsInt();
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            JsonObject subscriber = subscribers.get(propertyId);
            if (subscriber == null || !"active".equals(subscriber.get("status").getAsString())) return call.error(422, "The property has no guard subscription");
            if (incidents.containsKey(incidentId)) return call.ok(incidents.get(incidentId));
            if (!protection.paid) return call.error(402, "Your card was declined.");
            JsonObject incident = new JsonObject();
            incident.addProperty("incident_id", incidentId);
            incident.addProperty("zone_number", body.has("zone_number") ? body.get("zone_number").getAsString() : "");
            incident.addProperty("property_id", propertyId);
            incident.addProperty("triggered_at", java.time.Instant.now().toString());
            incidents.put(incidentId, incident);
            event(incidentId, "PUBLISHED", null, null);
            return call.ok(incident);
        } else if (call.is(GUARD, "GET", "/api/v1/incidents/\\d+")) {
            JsonObject incident = incident(call, call.segment(3));
            return incident == null ? call.error(404, "Incident not found") : call.ok(incident);
        } else if (call.is(GUARD, "DELETE", "/api/v1/incidents/\\d+")) {
            JsonObject incident = incident(call, call.segment(3));
            if (incident == null) return call.error(404, "Incident not found");
            event(call.segment(3), "CANCELLED", null, null);
            return call.ok(new JsonObject());
        } else if (call.is(GUARD, "GET", "/api/v1/incidents")) {
            Map<String, String> query = call.query();
            int propertyId = number(query.getOrDefault("property_id", ""));
            int offset = number(query.getOrDefault("offset", "0"));
            int limit = number(query.getOrDefault("limit", "20"));
            JsonArray rows = new JsonArray();
            int count = 0;
            java.util.List<JsonObject> all = new java.util.ArrayList<>(incidents.values());
            Collections.reverse(all);
            for (JsonObject incident : all) {
                if (incident.get("property_id").getAsInt() != propertyId || !sees(call, propertyId)) continue;
                if (count >= offset && rows.size() < limit) rows.add(incident);
                count++;
            }
            JsonObject response = new JsonObject();
            response.addProperty("count", count);
            response.add("rows", rows);
            return call.ok(response);
        } else if (call.is(GUARD, "POST", "/api/v1/incidents/\\d+/grounding")) {
            int incidentId = call.segment(3);
            if (incident(call, incidentId) == null) return call.error(404, "Incident not found");
            String type = call.json().get("grounding_event").getAsString();
            String reported = type.equals("REQUEST_CONFIRM") ? "GROUNDING_REQUEST_CONFIRMED"
                    : type.equals("REQUEST_DECLINE") ? "GROUNDING_REQUEST_DECLINED"
                    : type.equals("END_CONFIRM") ? "GROUNDING_END_CONFIRMED"
                    : type.equals("END_DECLINE") ? "GROUNDING_END_DECLINED"
                    : type.equals("TERMINATE") ? "GROUNDING_TERMINATING" : null;
            if (reported == null) return call.error(422, "Unknown grounding event");
            JsonObject action = new JsonObject();
            action.addProperty("incident_id", incidentId);
            action.addProperty("action", type);
            action.addProperty("created_at", java.time.Instant.now().toString());
            append(actions, incidentId, action);
            event(incidentId, reported, null, null);
            return call.ok(new JsonObject());
        } else if (call.is(GUARD, "GET", "/api/v1/actions")) {
            int incidentId = number(call.query().getOrDefault("incident_id", ""));
            JsonArray list = incident(call, incidentId) == null ? null : actions.get(incidentId);
            return call.ok(list == null ? new JsonArray() : list);
        } else if (call.is(GUARD, "GET", "/api/v1/events")) {
            int incidentId = number(call.query().getOrDefault("incident_id", ""));
            if (incident(call, incidentId) == null) return call.error(404, "Incident not found");
            JsonArray list = new JsonArray();
            for (JsonElement event : events.getOrDefault(incidentId, new JsonArray())) {
                JsonObject row = new JsonObject();
                row.addProperty("rspndr_payload", backend.gson.toJson(event));
                list.add(row);
            }
            JsonObject response = new JsonObject();
            response.add("events", list);
            response.addProperty("incident_id", incidentId);
            return call.ok(response);
        } else if (call.is(GUARD, "GET", "/api/v1/contacts")) {
            int propertyId = number(call.query().getOrDefault("property_id", ""));
            JsonObject response = new JsonObject();
            response.addProperty("property_id", propertyId);
            JsonArray list = contacts.get(propertyId);
            response.add("contacts", list == null || !sees(call, propertyId) ? new JsonArray() : list);
            return call.ok(response);
        } else if (call.is(GUARD, "PUT", "/api/v1/contacts")) {
            int propertyId = number(call.query().getOrDefault("property_id", ""));
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            JsonArray list = backend.gson.fromJson(call.body, JsonArray.class);
            for (JsonElement each : list) {
                JsonObject contact = each.getAsJsonObject();
                for (String key : new String[] {"name", "phone"}) {
                    if (!contact.has(key) || contact.get(key).getAsString().trim().isEmpty()) return call.error(422, key + " can't be blank");
                }
                if (!kept(propertyId, contact)) contact.addProperty("id", backend.nextId());
            }
            contacts.put(propertyId, list);
            JsonObject response = new JsonObject();
            response.addProperty("property_id", propertyId);
            response.add("contacts", list);
            return call.ok(response);
        }
        return false;
    }
}
