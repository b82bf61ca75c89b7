// Stand-in for com.batch.android.BatchEventData of the Batch Android SDK (not served by the
// registry): the attributes attached to a tracked event.
package com.batch.android;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BatchEventData {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public BatchEventData put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public BatchEventData put(String key, boolean value) {
        values.put(key, value);
        return this;
    }

    public BatchEventData put(String key, long value) {
        values.put(key, value);
        return this;
    }

    public BatchEventData put(String key, double value) {
        values.put(key, value);
        return this;
    }

    Map<String, Object> toMap() {
        return new LinkedHashMap<>(values);
    }
}
