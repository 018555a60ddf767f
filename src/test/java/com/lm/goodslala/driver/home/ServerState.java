/*
 * Reaches by reflection into a BackendServer's private drivers map and orders list and returns the
 * JsonObjects held there, so tests that change them with addProperty change the server's data in
 * place.
 */
package com.lm.goodslala.driver.home;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Reads the backend stand-in's state where no backend call shows it. */
public final class ServerState {

    private ServerState() {
    }

    @SuppressWarnings("unchecked")
    static JsonObject driver(BackendServer server, String id) {
        // An unknown driver id gives null, as Map.get does.
        return ((Map<String, JsonObject>) field(server, "drivers")).get(id);
    }

    @SuppressWarnings("unchecked")
    public static JsonObject order(BackendServer server, String sn) {
        // Linear scan by order_sn; if no order matches, an IllegalArgumentException carrying the
        // number is thrown.
        for (JsonObject o : (List<JsonObject>) field(server, "orders")) {
            if (o.get("order_sn").getAsString().equals(sn)) {
                return o;
            }
        }
        throw new IllegalArgumentException(sn);
    }

    private static Object field(BackendServer server, String name) {
        try {
            Field f = BackendServer.class.getDeclaredField(name);
            f.setAccessible(true);
            // A missing or renamed field surfaces as an IllegalStateException wrapping the
            // reflection error.
            return f.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
