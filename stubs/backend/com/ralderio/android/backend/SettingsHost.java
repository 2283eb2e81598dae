/*
 * Part of the backend stand-in (see Backend): the settings screens' endpoints (users, verification, referral, notification preferences, property members).
 * Rails host: PUT api/v1/users/{id} (UserService2: password or language), POST api/v1/discount_codes
 * (ReferralService). Notification host: the partition and neighbour notification methods and types
 * (NotificationService). Circle host: DELETE api/v1/user_properties (PropertyService), and the
 * least of FriendService that the property settings need (friends, invitations of an owner, invite,
 * revoke); the rest of FriendService is the shell's.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SettingsHost implements Backend.Host {
    private static final String RAILS = Backend.RAILS;
    private static final String NOTIFICATION = Backend.NOTIFICATION;
    private static final String CIRCLE = PropertyHost.CIRCLE;

    private final Backend backend;
    private final Random random = new Random();
    /** Each user's referral (discount) code, made on the first request. */
    public final Map<Integer, String> referralCodes = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Notification methods (sms, push, email) and types, by "user/partition" or "user/neighbours/property". */
    public final Map<String, JsonObject> methods = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, JsonObject> types = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Invitations sent (Invitation rows: id, contact, friend_id, owner_id, owner, property_id, role). */
    public final List<JsonObject> invitations = Collections.synchronizedList(new ArrayList<>());
    /** Friendships, each as the Friend row that its owner lists. */
    public final List<JsonObject> friends = Collections.synchronizedList(new ArrayList<>());

    SettingsHost(Backend backend) {
        this.backend = backend;
    }

    /** Makes the two users friends of each other, as an accepted invitation does. */
    public void addFriends(int userId, int friendId) {
        friends.add(friend(userId, friendId));
        friends.add(friend(friendId, userId));
    }

    /** Records an invitation from the owner to the contact (a phone number or e-mail), as sending one does; returns it. */
    public JsonObject invite(int ownerId, int propertyId, String contact, String role) {
        JsonObject invitation = new JsonObject();
        invitation.addProperty("id", backend.nextId());
        invitation.addProperty("contact", contact);
        Integer friendId = userByContact(contact);
        invitation.addProperty("friend_id", friendId == null ? 0 : friendId);
        if (friendId != null) {
            JsonObject friend = person(backend.users.get(friendId));
            friend.addProperty("friend_id", friendId);
            friend.addProperty("owner_id", ownerId);
            invitation.add("friend", friend);
        }
        invitation.addProperty("owner_id", ownerId);
        invitation.add("owner", person(backend.users.get(ownerId)));
        invitation.addProperty("property_id", propertyId);
        invitation.addProperty("role", role);
        invitations.add(invitation);
        return invitation;
    }

    private JsonObject friend(int ownerId, int friendId) {
        JsonObject user = backend.users.get(friendId);
        JsonObject row = person(user);
        row.addProperty("friend_id", friendId);
        row.addProperty("owner_id", ownerId);
        return row;
    }

    private static JsonObject person(JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("email", user.get("email").getAsString());
        row.addProperty("firstname", user.has("firstname") ? user.get("firstname").getAsString() : "");
        row.addProperty("lastname", user.has("lastname") ? user.get("lastname").getAsString() : "");
        row.addProperty("phone", user.get("sms").getAsString());
        return row;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (RAILS.equals(call.host) && call.path.matches("/api/v1/(users/\\d+|discount_codes)")) {
            return call.refused() || rails(call);
        } else if (NOTIFICATION.equals(call.host) && call.path.matches("/api/v[12]/(methods|types)/.*")) {
            return call.refused() || notification(call);
        } else if (CIRCLE.equals(call.host) && call.path.matches("/api/v1/(user_properties|friends|invitations)(/\\d+)?")) {
            return circle(call);
        }
        return false;
    }

    private boolean rails(Call call) throws IOException {
        int caller = call.caller;
        if (call.is(RAILS, "PUT", "/api/v1/users/\\d+")) {
            int id = call.segment(3);
            if (id != caller) return call.error(403, "Forbidden");
            Map<String, String> form = call.form();
            JsonObject user = backend.users.get(id);
            if (form.containsKey("user[password]")) {
                String password = form.get("user[password]");
                String problem = !user.get("password").getAsString().equals(form.get("user[current_password]")) ? "Current password is invalid"
                        : password.length() < 6 ? "Password is too short (minimum is 6 characters)"
                        : !password.equals(form.get("user[password_confirmation]")) ? "Password confirmation doesn't match Password"
                        : null;
                if (problem != null) return call.error(422, problem);
                user.addProperty("password", password);
            }
            if (form.containsKey("user[lang]")) user.addProperty("lang", form.get("user[lang]"));
            return call.ok(backend.userInfo(id));
        } else if (call.is(RAILS, "POST", "/api/v1/discount_codes")) {
            String code;
            synchronized (referralCodes) {
                code = referralCodes.computeIfAbsent(caller, id -> String.format("REF%05d", random.nextInt(100000)));
            }
            JsonObject discount = new JsonObject();
            discount.addProperty("code", code);
            return call.ok(discount);
        }
        return false;
    }

    private boolean notification(Call call) throws IOException {
        int caller = call.caller;
        String[] parts = call.path.substring(1).split("/");
        // api/v1/{methods|types}/partitions/{id} or api/v2/{methods|types}/neighbours/{id}
        if (parts.length != 5) return false;
        boolean partition = parts[1].equals("v1") && parts[3].equals("partitions");
        boolean neighbours = parts[1].equals("v2") && parts[3].equals("neighbours");
        if (!partition && !neighbours) return false;
        int id = call.segment(4);
        if (partition ? !partitionOf(id, caller) : backend.property.role(id, caller) == null) {
            return call.error(403, "Forbidden");
        }
        String key = caller + (partition ? "/" : "/neighbours/") + id;
        boolean isMethods = parts[2].equals("methods");
        Map<String, JsonObject> store = isMethods ? methods : types;
        if (call.method.equals("GET")) {
            JsonObject stored = store.get(key);
            return call.ok(stored != null ? stored : defaults(isMethods, partition));
        } else if (call.method.equals("PUT")) {
            JsonObject sent = call.json();
            JsonObject saved = defaults(isMethods, partition);
            for (String name : saved.keySet().toArray(new String[0])) {
                JsonElement value = sent.get(name);
                if (value != null) saved.add(name, value);
            }
            store.put(key, saved);
            return call.ok(saved);
        }
        return false;
    }

    /** What a user gets before changing anything: push on, SMS and e-mail off; every type on. */
    private static JsonObject defaults(boolean isMethods, boolean partition) {
        JsonObject json = new JsonObject();
        if (isMethods) {
            json.addProperty("sms", false);
            json.addProperty("push", true);
            json.addProperty("email", false);
        } else if (partition) {
            for (String name : new String[] {"arm", "trouble", "offline", "alarm", "guard"}) json.addProperty(name, true);
        } else {
            json.addProperty("offline", true);
            json.addProperty("alarm", true);
        }
        return json;
    }

    /** Whether the partition is on a property of the user's. */
    private boolean partitionOf(int partitionId, int userId) {
        Integer propertyId = backend.hardware.propertyOf(partitionId);
        return propertyId != null && backend.property.role(propertyId, userId) != null;
    }

    private boolean circle(Call call) throws IOException {
        if (call.refused()) return true;
        int caller = call.caller;
        if (call.is(CIRCLE, "DELETE", "/api/v1/user_properties")) {
            JsonArray rows = call.json().getAsJsonArray("user_properties");
            if (rows == null) return call.error(422, "No users given");
            for (JsonElement each : rows) {
                JsonObject row = each.getAsJsonObject();
                int propertyId = row.get("property_id").getAsInt(), userId = row.get("user_id").getAsInt();
                if (!"owner".equals(backend.property.role(propertyId, caller)) && userId != caller) return call.error(403, "Forbidden");
                if ("owner".equals(backend.property.role(propertyId, userId))) return call.error(422, "The owner cannot be removed");
            }
            for (JsonElement each : rows) {
                JsonObject row = each.getAsJsonObject();
                int propertyId = row.get("property_id").getAsInt(), userId = row.get("user_id").getAsInt();
                synchronized (backend.property.users) {
                    backend.property.users.removeIf(user -> user.get("property_id").getAsInt() == propertyId
                            && user.get("user_id").getAsInt() == userId);
                }
            }
            return call.ok(new JsonObject());
        } else if (call.is(CIRCLE, "GET", "/api/v1/friends")) {
            JsonArray list = new JsonArray();
            synchronized (friends) {
                for (JsonObject friend : friends) if (friend.get("owner_id").getAsInt() == caller) list.add(friend);
            }
            return call.ok(list);
        } else if (call.is(CIRCLE, "GET", "/api/v1/invitations") && call.query().containsKey("owner_id")) {
            int ownerId = Integer.parseInt(call.query().get("owner_id"));
            if (ownerId != caller) return call.error(403, "Forbidden");
            JsonArray list = new JsonArray();
            synchronized (invitations) {
                for (JsonObject invitation : invitations) if (invitation.get("owner_id").getAsInt() == ownerId) list.add(invitation);
            }
            return call.ok(list);
        } else if (call.is(CIRCLE, "POST", "/api/v1/invitations")) {
            Map<String, String> form = call.form();
            String contact = form.getOrDefault("contact", "").trim();
            String role = form.getOrDefault("role", "");
            int propertyId = Integer.parseInt(form.getOrDefault("property_id", "0"));
            if (!backend.property.properties.containsKey(propertyId)) return call.error(404, "Property not found");
            if (!"owner".equals(backend.property.role(propertyId, caller))) return call.error(403, "Forbidden");
            if (contact.isEmpty()) return call.error(422, "Contact can't be blank");
            if (!role.equals("member") && !role.equals("neighbour")) return call.error(422, "Role is not included in the list");
            JsonObject invitation = invite(caller, propertyId, contact, role);
            return call.ok(invitation);
        } else if (call.is(CIRCLE, "DELETE", "/api/v1/invitations/\\d+")) {
            int id = call.segment(3);
            synchronized (invitations) {
                for (JsonObject invitation : invitations) {
                    if (invitation.get("id").getAsInt() != id) continue;
                    if (invitation.get("owner_id").getAsInt() != caller && invitation.get("friend_id").getAsInt() != caller) {
                        return call.error(403, "Forbidden");
                    }
                    invitations.remove(invitation);
                    return call.ok(new JsonObject());
                }
            }
            return call.error(404, "Invitation not found");
        }
        return false;
    }

    /** The user whose phone number or e-mail the contact is, or null. */
    private Integer userByContact(String contact) {
        String digits = contact.replaceAll("[^\\d]", "");
        synchronized (backend.users) {
            for (JsonObject user : backend.users.values()) {
                String sms = user.get("sms").getAsString().replaceAll("[^\\d]", "");
                if (contact.equalsIgnoreCase(user.get("email").getAsString())
                        || (!digits.isEmpty() && (sms.equals(digits) || sms.endsWith(digits) && digits.length() >= 10))) {
                    return user.get("id").getAsInt();
                }
            }
        }
        return null;
    }
}
