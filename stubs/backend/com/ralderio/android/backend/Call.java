/*
 * Part of the backend stand-in (see Backend): one request as a host class sees it, with the
 * helpers to read its body and answer it.
 */
package com.ralderio.android.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class Call {
    public final Backend backend;
    public final HttpExchange exchange;
    /** The vendor host that the request was meant for. */
    public final String host;
    public final String method;
    public final String path;
    public final String body;
    /** The signed-in user whose token the request carries, or null. */
    public final Integer caller;

    Call(Backend backend, HttpExchange exchange, String host, String method, String path, String body, Integer caller) {
        this.backend = backend;
        this.exchange = exchange;
        this.host = host;
        this.method = method;
        this.path = path;
        this.body = body;
        this.caller = caller;
    }

    /** Whether this is METHOD on the host, at a path that matches the pattern. */
    public boolean is(String host, String method, String pathPattern) {
        return host.equals(this.host) && method.equals(this.method) && path.matches(pathPattern);
    }

    /** The number that the path holds at the given segment (0 is the first after the leading slash). */
    public int segment(int index) {
        return Integer.parseInt(path.substring(1).split("/")[index]);
    }

    public Map<String, String> form() throws IOException {
        return Backend.form(body);
    }

    public JsonObject json() {
        return body.isEmpty() ? new JsonObject() : backend.gson.fromJson(body, JsonObject.class);
    }

    /** The decoded query parameters. */
    public Map<String, String> query() throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        return raw == null ? new LinkedHashMap<>() : Backend.form(raw);
    }

    public boolean send(int code, JsonElement json) throws IOException {
        backend.send(exchange, code, json);
        return true;
    }

    public boolean ok(JsonElement json) throws IOException {
        return send(200, json);
    }

    public boolean error(int code, String message) throws IOException {
        return send(code, Backend.error(message));
    }

    /** Answers 401 when nobody is signed in; true when it did. */
    public boolean refused() throws IOException {
        if (caller != null) return false;
        error(401, "Unauthorized");
        return true;
    }
}
