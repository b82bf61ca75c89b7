// Stand-in for the Batch Android SDK (com.batch.android:batch-sdk, not served by the registry).
// Only the members the app calls. Nothing is sent anywhere: config, opt-in state, events,
// transactions and the saved user data are kept in memory so that tests can read them.
package com.batch.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Batch {

    private static Config config;
    private static boolean optedIn = true;
    private static Intent lastIntent;

    private Batch() {
    }

    public static synchronized void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static synchronized Config getConfig() {
        return config;
    }

    public static synchronized void optIn(Context context) {
        optedIn = true;
    }

    /** Opting out also wipes what was collected, as the SDK does. */
    public static synchronized void optOut(Context context) {
        optedIn = false;
        User.clear();
    }

    public static synchronized boolean isOptedOut(Context context) {
        return !optedIn;
    }

    /**
     * This stub only keeps the intent for getLastIntent, whereas the SDK acts on the intent
     * itself, for example when a push is opened.
     */
    public static synchronized void onNewIntent(Activity activity, Intent intent) {
        lastIntent = intent;
    }

    public static synchronized Intent getLastIntent() {
        return lastIntent;
    }

    public static final class Push {
        private static int smallIconResourceId;

        private Push() {
        }

        public static void setSmallIconResourceId(int resId) {
            smallIconResourceId = resId;
        }

        public static int getSmallIconResourceId() {
            return smallIconResourceId;
        }

        private static int registrationRefreshes;

        /** Asks for the push token again (the app's own messaging service got a new one). */
        public static synchronized void refreshRegistration() {
            // This stub only counts the calls for getRegistrationRefreshes; the SDK fetches and
            // registers a new push token, which never happens here.
            registrationRefreshes++;
        }

        public static synchronized int getRegistrationRefreshes() {
            return registrationRefreshes;
        }
    }

    public static final class Messaging {
        private static boolean doNotDisturb;

        private Messaging() {
        }

        public static void setDoNotDisturbEnabled(boolean enabled) {
            doNotDisturb = enabled;
        }

        public static boolean isDoNotDisturbEnabled() {
            return doNotDisturb;
        }
    }

    public static final class User {

        /** One tracked event: name, optional label and optional attributes. */
        public static final class Event {
            public final String name;
            public final String label;
            public final Map<String, Object> attributes;

            Event(String name, String label, Map<String, Object> attributes) {
                this.name = name;
                this.label = label;
                this.attributes = attributes;
            }
        }

        static final List<Event> events = new ArrayList<>();
        static final List<Double> transactions = new ArrayList<>();
        static final Map<String, Object> attributes = new HashMap<>();
        static final Map<String, Set<String>> tags = new HashMap<>();
        static String identifier;

        private User() {
        }

        public static void trackEvent(String name) {
            trackEvent(name, null, null);
        }

        public static void trackEvent(String name, String label) {
            trackEvent(name, label, null);
        }

        public static void trackEvent(String name, String label, BatchEventData data) {
            synchronized (Batch.class) {
                if (!optedIn) return;
                Map<String, Object> attrs = data == null ? Collections.emptyMap() : data.toMap();
                events.add(new Event(name, label, attrs));
            }
        }

        public static void trackTransaction(double amount) {
            synchronized (Batch.class) {
                if (!optedIn) return;
                transactions.add(amount);
            }
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        public static List<Event> getEvents() {
            synchronized (Batch.class) {
                return new ArrayList<>(events);
            }
        }

        public static List<Double> getTransactions() {
            synchronized (Batch.class) {
                return new ArrayList<>(transactions);
            }
        }

        public static Map<String, Object> getAttributes() {
            synchronized (Batch.class) {
                return new HashMap<>(attributes);
            }
        }

        public static Map<String, Set<String>> getTags() {
            synchronized (Batch.class) {
                Map<String, Set<String>> copy = new HashMap<>();
                for (Map.Entry<String, Set<String>> e : tags.entrySet()) {
                    copy.put(e.getKey(), new HashSet<>(e.getValue()));
                }
                return copy;
            }
        }

        public static String getIdentifier() {
            synchronized (Batch.class) {
                return identifier;
            }
        }

        /** Empties everything recorded (opt-out, or between tests). */
        public static void clear() {
            synchronized (Batch.class) {
                events.clear();
                transactions.clear();
                attributes.clear();
                tags.clear();
                identifier = null;
            }
        }
    }
}
