/*
 * Keeps a binding to a remote analytics service and sends hits to it through Parcel transactions.
 * Each public call must run on the scheduler's thread after initialization. sendHit writes a hit's
 * params, timestamp, a path chosen by its secure flag and an empty list into one transaction, then
 * starts the hit store and schedules the reconnect scheduler by the configured dispatch period.
 * disconnect unbinds the connection listener and, when a service was held, clears it and logs a
 * warning through the runtime's service monitor.
 */
package app.analytics2;

import android.os.Parcel;
import android.os.RemoteException;

import fb.Preconditions;
import ib.BindingTracker;
import xa.Scheduler;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AnalyticsServiceClient extends AbstractAnalyticsComponent {
    public final ReconnectScheduler reconnectScheduler;
    public final HitStore hitStore;
    public final ServiceConnectionListener connectionListener;
    public AnalyticsServiceConnection service;

    public AnalyticsServiceClient(AnalyticsConfig config) {
        Preconditions.checkNotNull(config);
        this.config = config;
        hitStore = new HitStore(config.clock);
        connectionListener = new ServiceConnectionListener(this);
        reconnectScheduler = new ReconnectScheduler(this, config);
    }

    @Override
    public final void onReset() {

    }

    public final void disconnect() {
        Scheduler.checkThread();
        checkInitialized();
        try {
            // Unbind failures of either kind are swallowed, so the held service is still cleared
            // below even when the listener was not bound.
            BindingTracker.getInstance().unbindService(getContext(), connectionListener);
        } catch (IllegalStateException | IllegalArgumentException ignored) {
        }
        // The warning is logged only when a service was held, so a second disconnect in a row logs
        // nothing.
        if (service != null) {
            service = null;
            AnalyticsRuntime runtime = getRuntime();
            runtime.checkInitialized();
            Scheduler.checkThread();
            Scheduler.checkThread();
            ServiceMonitor monitor = runtime.serviceMonitor;
            monitor.checkInitialized();
            monitor.logWarning("Service disconnected");
        }
    }

    public final boolean isConnected() {
        Scheduler.checkThread();
        checkInitialized();
        return service != null;
    }

    public final boolean sendHit(Hit hit) {
        Preconditions.checkNotNull(hit);
        Scheduler.checkThread();
        checkInitialized();
        // The field is read once into a local, so the null check and the transaction below use the
        // same reference.
        AnalyticsServiceProxy service = this.service;
        if (service == null) {
            return false;
        }
        String requestPath;
        if (hit.secure) {
            getConfig();
            requestPath = (String) ConfigValues.securePath.get();
        } else {
            getConfig();
            requestPath = (String) ConfigValues.requestPath.get();
        }
        // Every transaction ends with this empty typed list after the params, timestamp and path.
        List list = Collections.emptyList();
        try {
            Map params = hit.params;
            long timestamp = hit.timestamp;
            Parcel data = service.obtainData();
            data.writeMap(params);
            data.writeLong(timestamp);
            data.writeString(requestPath);
            data.writeTypedList(list);
            // Transaction code 1 delivers the hit to the remote service
            service.transact(data, 1);
            // Dispatch is scheduled only after a successful transact; a RemoteException returns
            // false without scheduling.
            scheduleDispatch();
            return true;
        } catch (RemoteException exception) {
            logWarning("Failed to send hits to AnalyticsService");
            return false;
        }
    }

    /**
     * Called after each delivered hit: starts the hit store, then schedules the reconnect
     * scheduler with the dispatch period read from config.
     */
    public final void scheduleDispatch() {
        hitStore.start();
        getConfig();
        long dispatchPeriod = (Long) ConfigValues.dispatchPeriod.get();
        reconnectScheduler.schedule(dispatchPeriod);
    }
}
