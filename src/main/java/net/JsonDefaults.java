/*
 * Holds a single shared empty JsonObject, created once at class load from an empty map, for reuse
 * wherever an empty object is needed.
 */
package net;

import java.util.Collections;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

/**
 * Shared empty JSON values
 */
public final class JsonDefaults {

    /**
     * empty json object
     */
    public static final JsonObject emptyObject = new JsonObject(Collections.emptyMap());

    static {
        new JsonArray(Collections.emptyList());
    }
}
