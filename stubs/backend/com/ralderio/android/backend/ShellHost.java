/*
 * Part of the backend stand-in (see Backend): the main shell's hosts, kept in memory: the circle
 * host's friends and invitations (FriendService), the news feed (NewsService), the message host
 * (MessageService) and the alarm host's records, events and responses (app.alarm.data.AlarmService).
 * The ecobee hosts are in EcobeeHost.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ShellHost implements Backend.Host {
    public static final String NEWS = "news.vendor.example";
    public static final String MESSAGE = "message.vendor.example";
    public static final String ALARM = "alarm.vendor.example";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PHONE = Pattern.compile("\\+?[0-9 ()-]{7,}");

    private final Backend backend;
    /** The ecobee OAuth host and the thermostat proxy. */
    public final EcobeeHost ecobee;
    /** Invitations not yet answered (id, contact, friend_id, owner_id, owner, property_id, role). */
    public final List<JsonObject> invitations = Collections.synchronizedList(new ArrayList<>());
    /** Friendships (owner_id, friend_id and the friend's names), one row each way. */
    public final List<JsonObject> friends = Collections.synchronizedList(new ArrayList<>());
    /** The news feed, newest last. */
    public final List<JsonObject> news = Collections.synchronizedList(new ArrayList<>());
    /** Messages (id, user_id, type, body, data, timestamp, read). */
    public final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<>());
    /** Alarm records (id, property_id, status, plan as a JSON string). */
    public final List<JsonObject> records = Collections.synchronizedList(new ArrayList<>());
    /** The events of the alarm records (id, record_id, event_type, partition_id, restored). */
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    /** The responses to the alarm records (id, record_id, step, action, user_id, user). */
    public final List<JsonObject> actions = Collections.synchronizedList(new ArrayList<>());

    ShellHost(Backend backend) {
        this.backend = backend;
        this.ecobee = new EcobeeHost(backend);
    }

    /** Adds an article to the feed, as the editors would, and returns its id. */
    public int addNews(String title, String body) {
        JsonObject author = new JsonObject();
        author.addProperty("avatar", "");
        author.addProperty("name", "Editor");
        JsonObject article = new JsonObject();
        article.addProperty("id", backend.nextId());
        article.add("author", author);
        article.addProperty("body", body);
        article.addProperty("created_at", OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString());
        article.add("images", new JsonArray());
        article.add("tags", new JsonArray());
        article.addProperty("title", title);
        news.add(article);
        return article.get("id").getAsInt();
    }

    /** Sends the user a message of the type, as the cloud does; returns its id. */
    public int addMessage(int userId, String type, String body, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("id", backend.nextId());
        message.addProperty("user_id", userId);
        message.addProperty("type", type);
        message.addProperty("body", body);
        message.addProperty("data", data.toString());
        message.addProperty("timestamp", (int) (System.currentTimeMillis() / 1000));
        message.addProperty("read", false);
        messages.add(message);
        return message.get("id").getAsInt();
    }

    /**
     * Opens an alarm record for the property, as the cloud does when one of its partitions goes
     * into alarm, with its first event and a one-step response plan; returns the record's id.
     */
    public int addAlarm(int propertyId, int partitionId, String eventType) {
        JsonObject record = new JsonObject();
        record.addProperty("id", backend.nextId());
        record.addProperty("property_id", propertyId);
        record.addProperty("status", "NOTIFIED");
        record.addProperty("plan", "{\"version\":\"1\",\"steps\":{\"1\":{\"index\":1,\"actions\":["
                + "{\"id\":1,\"action\":\"I'm checking\",\"color\":\"#2e7d32\",\"importance\":1,\"next_step\":0},"
                + "{\"id\":2,\"action\":\"Can't help\",\"color\":\"#c62828\",\"importance\":2,\"next_step\":0}]}}}");
        records.add(record);
        int recordId = record.get("id").getAsInt();
        JsonObject event = new JsonObject();
        event.addProperty("id", backend.nextId());
        event.addProperty("record_id", recordId);
        event.addProperty("event_type", eventType);
        event.addProperty("partition_id", partitionId);
        event.addProperty("restored", false);
        events.add(event);
        return recordId;
    }

    /**
     * Records the owner's invitation of the contact (to the property with the role, or to the
     * circle alone with property -1), and sends the invitee, when the contact is a user, a message
     * about it; returns the invitation.
     */
    public JsonObject invite(int caller, String contact, int propertyId, String role) {
        Integer friendId = findUser(contact);
        JsonObject invitation = new JsonObject();
        invitation.addProperty("id", backend.nextId());
        invitation.addProperty("contact", contact);
        invitation.addProperty("friend_id", friendId == null ? 0 : friendId);
        invitation.addProperty("owner_id", caller);
        JsonObject owner = backend.person(caller);
        invitation.add("owner", owner);
        invitation.addProperty("property_id", propertyId);
        invitation.addProperty("role", role);
        if (propertyId > 0 && backend.property.properties.containsKey(propertyId)) {
            invitation.add("property", backend.property.properties.get(propertyId));
        }
        if (friendId != null) invitation.add("friend", friendRow(caller, friendId));
        invitations.add(invitation);
        if (friendId != null) {
            JsonObject data = new JsonObject();
            data.addProperty("invitationID", invitation.get("id").getAsInt());
            String name = owner.get("firstname").getAsString().isEmpty()
                ? owner.get("email").getAsString() : owner.get("firstname").getAsString();
            addMessage(friendId, "Friend Invitation", name + " invited you to their circle", data);
        }
        return invitation;
    }

    /** Records the user's response (the plan's step and action) to the alarm record; returns it. */
    public JsonObject respond(int userId, int recordId, int step, int actionId) {
        JsonObject user = backend.person(userId);
        JsonObject action = new JsonObject();
        action.addProperty("id", backend.nextId());
        action.addProperty("record_id", recordId);
        action.addProperty("step", step);
        action.addProperty("action", actionId);
        action.addProperty("user_id", userId);
        action.add("user", user);
        actions.add(action);
        return action;
    }

    /** Makes the two users friends of each other, as accepting an invitation does. */
    public void befriend(int userId, int friendId) {
        friends.add(friendRow(userId, friendId));
        friends.add(friendRow(friendId, userId));
    }

    /** The user's friend row as FriendService returns it, seen by the owner. */
    private JsonObject friendRow(int ownerId, int friendId) {
        JsonObject row = backend.person(friendId);
        row.addProperty("owner_id", ownerId);
        row.addProperty("friend_id", friendId);
        return row;
    }

    /** The user whose e-mail or phone number the contact is, or null. */
    private Integer findUser(String contact) {
        String digits = contact.replaceAll("[^0-9]", "");
        synchronized (backend.users) {
            for (JsonObject user : backend.users.values()) {
                if (contact.equalsIgnoreCase(user.get("email").getAsString())) return user.get("id").getAsInt();
                String sms = user.get("sms").getAsString().replaceAll("[^0-9]", "");
                if (!digits.isEmpty() && (sms.equals(digits) || sms.endsWith(digits) && digits.length() >= 10)) {
                    return user.get("id").getAsInt();
                }
            }
        }
        return null;
    }

    private JsonObject find(List<JsonObject> rows, int id) {
        synchronized (rows) {
            for (JsonObject row : rows) {
                if (row.get("id").getAsInt() == id) return row;
            }
        }
        return null;
    }

    private JsonArray filter(List<JsonObject> rows, String key, List<Integer> values) {
        JsonArray list = new JsonArray();
        synchronized (rows) {
            for (JsonObject row : rows) {
                if (values.contains(row.get(key).getAsInt())) list.add(row);
            }
        }
        return list;
    }

    /** The numbers that the query gives under the key, repeated (key[]) or single. */
    private static List<Integer> ids(Call call, String key) throws IOException {
        List<Integer> ids = new ArrayList<>();
        String raw = call.exchange.getRequestURI().getRawQuery();
        if (raw == null) return ids;
        for (String pair : raw.split("&")) {
            String[] kv = java.net.URLDecoder.decode(pair, "UTF-8").split("=", 2);
            if (kv.length == 2 && (kv[0].equals(key) || kv[0].equals(key + "[]"))) ids.add(Integer.parseInt(kv[1]));
        }
        return ids;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (PropertyHost.CIRCLE.equals(call.host) && call.path.matches("/api/v1/(friends|invitations)(/.*)?")) {
            return call.refused() || circle(call, call.caller);
        } else if (NEWS.equals(call.host) && call.path.startsWith("/api/v1/feeds")) {
            if (call.refused()) return true;
            JsonArray list = new JsonArray();
            synchronized (news) {
                for (int i = news.size() - 1; i >= 0; i--) list.add(news.get(i));
            }
            return call.ok(list);
        } else if (MESSAGE.equals(call.host) && call.path.matches("/api/v[12]/messages(/.*)?")) {
            return call.refused() || messages(call, call.caller);
        } else if (ALARM.equals(call.host) && call.path.matches("/prod/api/v1/alarm_(records|events|actions)(/.*)?")) {
            return call.refused() || alarm(call, call.caller);
        }
        return ecobee.handle(call);
    }

    private boolean circle(Call call, int caller) throws IOException {
        String circle = PropertyHost.CIRCLE;
        if (call.is(circle, "GET", "/api/v1/friends")) {
            return call.ok(filter(friends, "owner_id", Collections.singletonList(caller)));
        } else if (call.is(circle, "DELETE", "/api/v1/friends/\\d+")) {
            int friendId = call.segment(3);
            boolean removed;
            synchronized (friends) {
                removed = friends.removeIf(row -> row.get("owner_id").getAsInt() == caller
                        && row.get("friend_id").getAsInt() == friendId);
            }
            return removed ? call.ok(new JsonObject()) : call.error(404, "Friend not found");
        } else if (call.is(circle, "POST", "/api/v1/invitations")) {
            Map<String, String> form = call.form();
            String contact = form.getOrDefault("contact", "").trim();
            if (contact.isEmpty()) return call.error(422, "Contact can't be blank");
            if (!EMAIL.matcher(contact).matches() && !PHONE.matcher(contact).matches()) {
                return call.error(422, "Contact is invalid");
            }
            int propertyId = Integer.parseInt(form.getOrDefault("property_id", "-1"));
            String role = form.getOrDefault("role", "");
            if (propertyId > 0 && !"owner".equals(backend.property.role(propertyId, caller))) {
                return call.error(403, "Forbidden");
            }
            return call.ok(invite(caller, contact, propertyId, role));
        } else if (call.is(circle, "GET", "/api/v1/invitations")) {
            Map<String, String> query = call.query();
            if (query.containsKey("owner_id")) {
                return call.ok(filter(invitations, "owner_id", Collections.singletonList(caller)));
            }
            return call.ok(filter(invitations, "friend_id", Collections.singletonList(caller)));
        } else if (call.is(circle, "PUT", "/api/v1/invitations/\\d+") || call.is(circle, "DELETE", "/api/v1/invitations/\\d+")) {
            JsonObject invitation = find(invitations, call.segment(3));
            boolean withdrawn = call.method.equals("DELETE") && invitation != null && invitation.get("owner_id").getAsInt() == caller;
            if (invitation == null || invitation.get("friend_id").getAsInt() != caller && !withdrawn) {
                return call.error(404, "Invitation not found");
            }
            invitations.remove(invitation);
            if (call.method.equals("PUT")) {
                befriend(invitation.get("owner_id").getAsInt(), caller);
                int propertyId = invitation.get("property_id").getAsInt();
                if (propertyId > 0 && backend.property.role(propertyId, caller) == null) {
                    backend.property.addUser(propertyId, caller, invitation.get("role").getAsString());
                }
            }
            return call.ok(new JsonObject());
        }
        return false;
    }

    private boolean messages(Call call, int caller) throws IOException {
        if (call.is(MESSAGE, "GET", "/api/v2/messages")) {
            Map<String, String> query = call.query();
            boolean withRead = Boolean.parseBoolean(query.getOrDefault("read", "false"));
            long since = Long.parseLong(query.getOrDefault("since", String.valueOf(Integer.MAX_VALUE)));
            int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
            JsonArray rows = new JsonArray();
            int count = 0;
            synchronized (messages) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    JsonObject message = messages.get(i);
                    if (message.get("user_id").getAsInt() != caller) continue;
                    if (!withRead && message.get("read").getAsBoolean()) continue;
                    count++;
                    if (message.get("id").getAsInt() < since && rows.size() < limit) rows.add(message);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("count", count);
            page.add("rows", rows);
            return call.ok(page);
        } else if (call.is(MESSAGE, "PUT", "/api/v1/messages/\\d+")) {
            JsonObject message = find(messages, call.segment(3));
            if (message == null || message.get("user_id").getAsInt() != caller) return call.error(404, "Message not found");
            message.addProperty("read", true);
            return call.ok(message);
        }
        return false;
    }

    /** Whether the caller is a user of the record's property. */
    private boolean sees(JsonObject record, int caller) {
        return record != null && backend.property.role(record.get("property_id").getAsInt(), caller) != null;
    }

    private boolean alarm(Call call, int caller) throws IOException {
        if (call.is(ALARM, "GET", "/prod/api/v1/alarm_records/\\d+/last")) {
            int propertyId = call.segment(4);
            if (backend.property.role(propertyId, caller) == null) return call.error(403, "Forbidden");
            JsonObject last = null;
            synchronized (records) {
                for (JsonObject record : records) {
                    if (record.get("property_id").getAsInt() == propertyId) last = record;
                }
            }
            return last == null ? call.error(404, "Alarm record not found") : call.ok(last);
        } else if (call.is(ALARM, "GET", "/prod/api/v1/alarm_records")) {
            List<Integer> propertyIds = new ArrayList<>();
            for (int id : ids(call, "property_id")) {
                if (backend.property.role(id, caller) != null) propertyIds.add(id);
            }
            return call.ok(filter(records, "property_id", propertyIds));
        } else if (call.is(ALARM, "GET", "/prod/api/v1/alarm_events")) {
            List<Integer> recordIds = new ArrayList<>();
            for (int id : ids(call, "record_id")) {
                if (sees(find(records, id), caller)) recordIds.add(id);
            }
            return call.ok(filter(events, "record_id", recordIds));
        } else if (call.is(ALARM, "GET", "/prod/api/v1/alarm_actions")) {
            List<Integer> recordIds = new ArrayList<>();
            for (int id : ids(call, "record_id")) {
                if (sees(find(records, id), caller)) recordIds.add(id);
            }
            return call.ok(filter(actions, "record_id", recordIds));
        } else if (call.is(ALARM, "POST", "/prod/api/v1/alarm_actions")) {
            JsonObject sent = call.json();
            JsonObject record = find(records, sent.get("record_id").getAsInt());
            if (!sees(record, caller)) return call.error(404, "Alarm record not found");
            return call.ok(respond(caller, record.get("id").getAsInt(), sent.get("step").getAsInt(), sent.get("action").getAsInt()));
        } else if (call.is(ALARM, "DELETE", "/prod/api/v1/alarm_records/\\d+")) {
            JsonObject record = find(records, call.segment(4));
            if (!sees(record, caller)) return call.error(404, "Alarm record not found");
            JsonElement passcode = call.json().get("passcode");
            if (passcode == null || passcode.getAsString().isEmpty()) return call.error(422, "Passcode can't be blank");
            record.addProperty("status", "ENDED");
            return call.ok(new JsonObject());
        }
        return false;
    }
}
