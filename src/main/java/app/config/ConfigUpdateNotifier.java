/*
 * Shares a listener set with a fetch handler and starts a fetch only while that set is non-empty.
 * The constructor creates the set and hands the same instance to the handler, so listeners added
 * later are seen by both objects. The identity provider is kept as the realtime handler without
 * further use here.
 */
package app.config;

import android.content.Context;

import appcore.AppHandle;
import identity.IdentityProvider;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class ConfigUpdateNotifier {
    public final IdentityProvider realtimeHandler;
    public final com.google.firebase.remoteconfig.internal.e_2 fetchHandler;
    public final LinkedHashSet listeners;

    public ConfigUpdateNotifier(AppHandle appHandle, IdentityProvider identityProvider, com.google.firebase.remoteconfig.internal.c_2 configClient, ConfigStore configStore, Context context, String name, com.google.firebase.remoteconfig.internal.d_2 configSettings, ScheduledExecutorService scheduledExecutorService) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.listeners = linkedHashSet;
        // The set is passed by reference, not copied, which is what keeps the handler and this
        // notifier looking at one listener collection.
        this.fetchHandler = new com.google.firebase.remoteconfig.internal.e_2(appHandle, identityProvider, configClient, configStore, context, name, linkedHashSet, configSettings, scheduledExecutorService);
        this.realtimeHandler = identityProvider;
    }

    /**
     * Synchronized so the emptiness check and the e(0L) call run under this notifier's lock; with
     * no listeners the call is skipped entirely.
     */
    public final synchronized void fetchIfSubscribed() {
        if (!this.listeners.isEmpty()) {
            this.fetchHandler.e(0L);
        }
    }
}
