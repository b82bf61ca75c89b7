// Stand-in for com.batch.android.BatchUserDataEditor of the Batch Android SDK (not served by the
// registry): edits are collected and applied together to Batch.User's in-memory data on save().
package com.batch.android;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Edits are queued as closures and applied together to Batch.User's in-memory attributes, tags and
 * identifier on save, under the Batch class lock; the Batch SDK instead stores them and sends them
 * to its servers.
 */
public final class BatchUserDataEditor {
    private final List<Runnable> edits = new ArrayList<>();

    BatchUserDataEditor() {
    }

    private BatchUserDataEditor set(final String key, final Object value) {
        edits.add(() -> Batch.User.attributes.put(key, value));
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        return set(key, value);
    }

    public BatchUserDataEditor setAttribute(String key, long value) {
        return set(key, value);
    }

    public BatchUserDataEditor setAttribute(String key, double value) {
        return set(key, value);
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        return set(key, value);
    }

    public BatchUserDataEditor setAttribute(String key, Date value) {
        return set(key, value);
    }

    public BatchUserDataEditor removeAttribute(final String key) {
        edits.add(() -> Batch.User.attributes.remove(key));
        return this;
    }

    public BatchUserDataEditor addTag(final String collection, final String tag) {
        edits.add(() -> {
            HashSet<String> set = (HashSet<String>) Batch.User.tags.get(collection);
            if (set == null) {
                set = new HashSet<>();
                Batch.User.tags.put(collection, set);
            }
            set.add(tag.toLowerCase());
        });
        return this;
    }

    public BatchUserDataEditor setIdentifier(final String identifier) {
        edits.add(() -> Batch.User.identifier = identifier);
        return this;
    }

    public void save() {
        synchronized (Batch.class) {
            if (Batch.isOptedOut(null)) return;
            for (Runnable edit : edits) {
                edit.run();
            }
            edits.clear();
        }
    }
}
