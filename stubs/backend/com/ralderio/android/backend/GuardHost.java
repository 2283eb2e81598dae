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

    GuardHost(Backend backend, ProtectionHost protection) {
        this.backend = backend;
        this.protection = protection;
    }

    /** Puts the property inside the guards' service area. */
    public void cover(int propertyId) {
        covered.add(propertyId);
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
                if (!contact.has("id") || contact.get("id").getAsInt() == 0) contact.addProperty("id", backend.nextId());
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
