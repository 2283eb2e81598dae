/*
 * Part of the backend stand-in (see Backend): the monitoring host (monitoring.vendor.example:
 * monitoring services, payment methods, subscriptions, accounts, contacts and zones), and through
 * GuardHost the guard host. Billing answers unpaid: cards are kept, but every subscription is
 * declined unless a test sets paid.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProtectionHost implements Backend.Host {
    public static final String MONITORING = "monitoring.vendor.example";

    private final Backend backend;
    /** The guard host's state and endpoints. */
    public final GuardHost guard;
    /** Billing: false answers every charge and subscription declined; only tests set it. */
    public volatile boolean paid = false;
    /** The monitoring service of each property (MonitorService), made on first read. */
    public final Map<Integer, JsonObject> monitors = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The payment methods kept: id, card (brand, last4, exp_month, exp_year) and property_id. */
    public final List<JsonObject> paymentMethods = Collections.synchronizedList(new ArrayList<>());
    /** The subscriptions created: property_id, subscription_id, duration, payment_method_id. */
    public final List<JsonObject> subscriptions = Collections.synchronizedList(new ArrayList<>());
    /** The monitoring account, contacts and zones of each property, as last saved. */
    public final Map<Integer, JsonObject> accounts = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, JsonArray> contacts = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, JsonArray> zones = Collections.synchronizedMap(new LinkedHashMap<>());

    ProtectionHost(Backend backend) {
        this.backend = backend;
        guard = new GuardHost(backend, this);
    }

    /** The protection host of the backend. */
    public static ProtectionHost of(Backend backend) {
        for (Backend.Host host : backend.hosts) {
            if (host instanceof ProtectionHost) return (ProtectionHost) host;
        }
        throw new IllegalStateException("no protection host");
    }

    /** The property's monitoring service: inactive, with the monthly price, until a subscription is paid. */
    public JsonObject monitor(int propertyId) {
        synchronized (monitors) {
            JsonObject monitor = monitors.get(propertyId);
            if (monitor == null) {
                monitor = new JsonObject();
                monitor.addProperty("account_number", "");
                monitor.addProperty("expiry_date", "");
                monitor.addProperty("pending_account", true);
                monitor.addProperty("pending_contacts", true);
                monitor.addProperty("pending_zones", true);
                monitor.addProperty("price", 19.99);
                monitor.addProperty("property_id", propertyId);
                JsonObject provider = new JsonObject();
                provider.addProperty("name", "Central Station");
                provider.addProperty("rrll", "");
                monitor.add("provider", provider);
                monitor.addProperty("status", "inactive");
                monitors.put(propertyId, monitor);
            }
            return monitor;
        }
    }

    /** Puts the property's monitoring with a dealer, as the dealer's sign-up does. */
    public void setDealer(int propertyId, String company, String email, String phone, String logo) {
        JsonObject dealer = new JsonObject();
        dealer.addProperty("company", company);
        dealer.addProperty("email", email);
        dealer.addProperty("phone", phone);
        dealer.addProperty("logo", logo);
        JsonObject property = backend.property.properties.get(propertyId);
        dealer.add("address", property == null ? new JsonObject() : property.get("address").deepCopy());
        monitor(propertyId).add("dealer", dealer);
    }

    List<JsonObject> paymentMethodsOf(int propertyId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (paymentMethods) {
            for (JsonObject method : paymentMethods) {
                if (method.get("property_id").getAsInt() == propertyId) list.add(method);
            }
        }
        return list;
    }

    JsonObject paymentMethod(String id, int propertyId) {
        for (JsonObject method : paymentMethodsOf(propertyId)) {
            if (method.get("id").getAsString().equals(id)) return method;
        }
        return null;
    }

    private static String brand(String number) {
        if (number.startsWith("4")) return "visa";
        if (number.startsWith("5") || number.startsWith("2")) return "mastercard";
        if (number.startsWith("34") || number.startsWith("37")) return "amex";
        if (number.startsWith("6")) return "discover";
        return "unknown";
    }

    /** Keeps the card as the property's payment method, as POST payment_methods does, and returns it. */
    public JsonObject addPaymentMethod(int propertyId, String number, int expMonth, int expYear) {
        JsonObject card = new JsonObject();
        card.addProperty("brand", brand(number));
        card.addProperty("last4", number.substring(number.length() - 4));
        card.addProperty("exp_month", expMonth);
        card.addProperty("exp_year", expYear);
        JsonObject method = new JsonObject();
        method.addProperty("id", "pm_" + backend.nextId());
        method.add("card", card);
        method.addProperty("property_id", propertyId);
        paymentMethods.add(method);
        return method;
    }

    /** Marks the property's monitoring paid until the date (yyyy-mm-dd), as a paid subscription does. */
    public void activate(int propertyId, String expiryDate) {
        JsonObject monitor = monitor(propertyId);
        monitor.addProperty("expiry_date", expiryDate);
        monitor.addProperty("status", "active");
        monitor.addProperty("account_number", String.valueOf(100000 + propertyId));
    }

    /** The zones that the monitoring service keeps, or the property's hardware zones, none typed yet. */
    private JsonArray zonesOf(int propertyId) {
        JsonArray saved = zones.get(propertyId);
        if (saved != null) return saved;
        JsonArray list = new JsonArray();
        for (JsonObject zone : new ArrayList<>(backend.hardware.zones.values())) {
            Integer property = zone.has("partition_id") ? backend.hardware.propertyOf(zone.get("partition_id").getAsInt()) : null;
            if (property == null || property != propertyId) continue;
            JsonObject row = new JsonObject();
            row.addProperty("zone_id", zone.get("zone_number").getAsString());
            row.addProperty("event_type", "");
            row.addProperty("description", zone.has("zone_name") ? zone.get("zone_name").getAsString() : "");
            list.add(row);
        }
        return list;
    }

    private boolean owns(Call call, int propertyId) {
        return "owner".equals(backend.property.role(propertyId, call.caller));
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (GuardHost.GUARD.equals(call.host)) return guard.handle(call);
        if (!MONITORING.equals(call.host)) return false;
        if (call.refused()) return true;
        if (call.is(MONITORING, "GET", "/api/v2/monitoring_services/\\d+")) {
            int propertyId = call.segment(3);
            if (backend.property.role(propertyId, call.caller) == null) return call.error(404, "Property not found");
            return call.ok(monitor(propertyId));
        } else if (call.is(MONITORING, "GET", "/api/v2/payment_methods")) {
            int propertyId = Integer.parseInt(call.query().getOrDefault("property_id", "0"));
            JsonArray list = new JsonArray();
            if (owns(call, propertyId)) {
                for (JsonObject method : paymentMethodsOf(propertyId)) list.add(method);
            }
            return call.ok(list);
        } else if (call.is(MONITORING, "POST", "/api/v2/payment_methods")) {
            JsonObject body = call.json();
            int propertyId = body.get("property_id").getAsInt();
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            String number = body.get("number").getAsString().replaceAll("\\s", "");
            if (!number.matches("\\d{12,19}")) return call.error(422, "Your card number is incorrect.");
            return call.ok(addPaymentMethod(propertyId, number,
                    Integer.parseInt(body.get("exp_month").getAsString()), Integer.parseInt(body.get("exp_year").getAsString())));
        } else if (call.is(MONITORING, "POST", "/api/v2/subscriptions")) {
            Map<String, String> form = call.form();
            int propertyId = Integer.parseInt(form.getOrDefault("property_id", "0"));
            int duration = Integer.parseInt(form.getOrDefault("duration", "0"));
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            if (paymentMethod(form.getOrDefault("payment_method_id", ""), propertyId) == null) {
                return call.error(422, "Payment method not found");
            }
            if (duration < 1) return call.error(422, "Duration must be at least one month");
            if (!paid) return call.error(402, "Your card was declined.");
            JsonObject subscription = new JsonObject();
            subscription.addProperty("property_id", propertyId);
            subscription.addProperty("subscription_id", "sub_" + backend.nextId());
            subscription.addProperty("duration", duration);
            subscription.addProperty("payment_method_id", form.get("payment_method_id"));
            subscriptions.add(subscription);
            String expiry = monitor(propertyId).get("expiry_date").getAsString();
            LocalDate from = expiry.isEmpty() ? LocalDate.now() : LocalDate.parse(expiry);
            activate(propertyId, from.plusMonths(duration).toString());
            return call.ok(subscription);
        } else if (call.is(MONITORING, "GET", "/api/v2/accounts/\\d+")) {
            JsonObject account = accounts.get(call.segment(3));
            if (account == null || backend.property.role(call.segment(3), call.caller) == null) return call.error(404, "Account not found");
            return call.ok(account);
        } else if (call.is(MONITORING, "PUT", "/api/v2/accounts/\\d+")) {
            int propertyId = call.segment(3);
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            JsonElement account = call.json().get("account");
            if (account == null || !account.isJsonObject()) return call.error(422, "Account is missing");
            for (String key : new String[] {"premise_name", "premise_address", "premise_city", "premise_state", "premise_zip", "premise_phone1"}) {
                JsonElement value = account.getAsJsonObject().get(key);
                if (value == null || value.getAsString().trim().isEmpty()) return call.error(422, key + " can't be blank");
            }
            accounts.put(propertyId, account.getAsJsonObject());
            monitor(propertyId).addProperty("pending_account", false);
            return call.ok(new JsonObject());
        } else if (call.is(MONITORING, "GET", "/api/v2/contacts")) {
            int propertyId = Integer.parseInt(call.query().getOrDefault("property_id", "0"));
            JsonObject response = new JsonObject();
            JsonArray list = contacts.get(propertyId);
            response.add("contacts", list == null || backend.property.role(propertyId, call.caller) == null ? new JsonArray() : list);
            return call.ok(response);
        } else if (call.is(MONITORING, "PUT", "/api/v2/contacts/\\d+")) {
            int propertyId = call.segment(3);
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            JsonArray list = call.json().getAsJsonArray("contacts");
            for (JsonElement contact : list) {
                for (String key : new String[] {"name", "phone", "passcard"}) {
                    JsonElement value = contact.getAsJsonObject().get(key);
                    if (value == null || value.getAsString().trim().isEmpty()) return call.error(422, key + " can't be blank");
                }
            }
            contacts.put(propertyId, list);
            monitor(propertyId).addProperty("pending_contacts", list.size() == 0);
            return call.ok(new JsonObject());
        } else if (call.is(MONITORING, "GET", "/api/v2/zones")) {
            int propertyId = Integer.parseInt(call.query().getOrDefault("property_id", "0"));
            JsonObject response = new JsonObject();
            response.add("zones", backend.property.role(propertyId, call.caller) == null ? new JsonArray() : zonesOf(propertyId));
            return call.ok(response);
        } else if (call.is(MONITORING, "PUT", "/api/v2/zones/\\d+")) {
            int propertyId = call.segment(3);
            if (!owns(call, propertyId)) return call.error(403, "Forbidden");
            JsonArray list = call.json().getAsJsonArray("zones");
            for (JsonElement zone : list) {
                if (!eventTypeSet(zone.getAsJsonObject())) return call.error(422, "Event type can't be blank");
            }
            zones.put(propertyId, list);
            monitor(propertyId).addProperty("pending_zones", false);
            return call.ok(new JsonObject());
        }
        return false;
    }

    private static boolean eventTypeSet(JsonObject zone) {
        JsonElement type = zone.get("event_type");
        return type != null && !type.getAsString().isEmpty();
    }
}
