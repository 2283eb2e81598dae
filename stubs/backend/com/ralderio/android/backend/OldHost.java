/*
 * Part of the backend stand-in (see Backend): the hosts that the older version's screens reach through net.ServiceManager.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonObject;

import java.io.IOException;

public class OldHost implements Backend.Host {
    private final Backend backend;

    OldHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (call.is(Backend.RAILS, "PUT", "/api/v1/users/\\d+/pushtokens")) {
            // The old token sync: {"push": {"GCM": {"token": ...}}} for the user in the path.
            if (call.refused()) return true;
            if (call.caller != call.segment(3)) return call.error(403, "Forbidden");
            JsonObject push = call.json().getAsJsonObject("push");
            if (push == null || !push.has("GCM")) return call.error(422, "Push endpoint can't be blank");
            backend.pushTokens.put(call.caller, push.getAsJsonObject("GCM").get("token").getAsString());
            JsonObject success = new JsonObject();
            success.addProperty("success", true);
            return call.ok(success);
        }
        return false;
    }
}
