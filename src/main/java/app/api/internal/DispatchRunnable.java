/*
 * Runs one of five jobs chosen by an integer type: notifying a listener slot, start-up checks for
 * an analytics logger, starting a container load, asking a connected service to dispatch pending
 * hits, or turning a cached referrer URL into a campaign event. For the container load the same
 * object is also the load callback: the loader calls onResult, which posts a success or failure
 * task on the container's executor. Each case casts target without checking, so the creator must
 * pair type and target; the one-argument constructor fixes type 2 for a Container.
 */
package app.api.internal;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.api.Status;

import app.analytics2.AddressRepository;
import app.analytics2.AnalyticsConfig;
import app.analytics2.AnalyticsLogger;
import app.analytics2.Container;
import app.analytics2.LoadCallback;
import app.analytics2.LoadFailureTask;
import app.analytics2.LoadResult;
import app.analytics2.LoadSuccessTask;
import app.analytics2.Logger2;
import app.analytics2.ManifestCache;
import app.analytics2.PreviewState;
import app.analytics2.ReceiverChecks;
import app.analytics2.ServiceClient;
import app.analytics2.UiStateListener;
import app.cache.EventLog;
import app.cache.MeasurementRegistry;
import app.cache.PersistedState;
import app.cache.ReferrerCache;
import app.cache.Runner;
import app.cache.WorkerThread;
import app.common.Preconditions;
import app.tasks.ListenerSlot;
import app.tasks.SimpleListener;
import app.wrappers.PackageWrappers;
import app.analytics.CampaignReceiverState;
import app.analytics.Scheduler;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable, LoadCallback {
    /**
     * Values 1 to 4 have their own cases; 0 and any other value reach the default branch, which
     * needs a ListenerSlot target.
     */
    public final int type;
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(LoadResult result) {
        // The test is by reference, so success needs the very Status object held in Status.e; any
        // other status, even an equal one, posts the failure task.
        if (result.status == Status.e) {
            final Container container = (Container) target;
            // Follow-up work runs on the container's executor, not on whatever thread the loader
            // used to deliver the result.
            container.executor.execute(new LoadSuccessTask(container, result));
        } else {
            final Container container = (Container) target;
            container.executor.execute(new LoadFailureTask(container));
        }
    }

    @Override
    public final void run() {
        switch (type) {
            default: {
                // The listener is read and called while holding the slot's lock, so code that
                // clears it under the same lock cannot race with the call; a null listener is
                // skipped.
                synchronized (((ListenerSlot) target).lock) {
                    SimpleListener listener = ((ListenerSlot) target).listener;
                    if (listener != null) {
                        listener.onEvent();
                    }
                }
                break;
            }
            case 1: {
                final AnalyticsLogger analyticsLogger = (AnalyticsLogger) target;
                // These guards come first, so the checks below only run on an initialized logger
                // on its worker thread.
                analyticsLogger.checkInitialized();
                analyticsLogger.checkOnWorker();
                Scheduler.checkWorkerThread();
                AnalyticsConfig config = (AnalyticsConfig) analyticsLogger.owner;
                Context context = config.context;
                Preconditions.checkNotNull(context);
                // The manifest lookups are cached in static fields after the first check.
                Boolean cachedReceiverEnabled = ManifestCache.analyticsReceiverEnabled;
                boolean receiverEnabled;
                if (cachedReceiverEnabled != null) {
                    receiverEnabled = cachedReceiverEnabled;
                } else {
                    receiverEnabled = ReceiverChecks.isReceiverEnabled(context, "com.google.android.gms.analytics.AnalyticsReceiver", false);
                    ManifestCache.analyticsReceiverEnabled = receiverEnabled;
                }
                // A missing receiver only warns and skips the service check here; the service is
                // checked again further down in either case, for its verbose or warning message.
                if (!receiverEnabled) {
                    analyticsLogger.logWarn("AnalyticsReceiver is not registered or is disabled. Register the receiver for reliable dispatching on non-Google Play devices. See http://goo.gl/8Rd3yj for instructions.");
                } else if (!AddressRepository.isServiceEnabled(context)) {
                    analyticsLogger.logError("AnalyticsService is not registered or is disabled. Analytics service at risk of not starting. See http://goo.gl/8Rd3yj for instructions.");
                }
                Boolean cachedCampaignEnabled = CampaignReceiverState.enabled;
                boolean campaignEnabled;
                if (cachedCampaignEnabled != null) {
                    campaignEnabled = cachedCampaignEnabled;
                } else {
                    campaignEnabled = ReceiverChecks.isReceiverEnabled(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);
                    CampaignReceiverState.enabled = campaignEnabled;
                }
                if (!campaignEnabled) {
                    analyticsLogger.logWarn("CampaignTrackingReceiver is not registered, not exported or is disabled. Installation campaign tracking is not possible. See http://goo.gl/8Rd3yj for instructions.");
                }
                analyticsLogger.getMonitor().refresh();
                String str = "android.permission.ACCESS_NETWORK_STATE";
                // checkCallingOrSelfPermission returns 0 when granted, so any other value means
                // the permission is missing; the logger is then disabled and its dispatcher
                // refreshed and updated at once.
                if (PackageWrappers.of(analyticsLogger.getContext()).context.checkCallingOrSelfPermission(str) != 0) {
                    analyticsLogger.logError("Missing required android.permission.ACCESS_NETWORK_STATE. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");
                    analyticsLogger.checkInitialized();
                    Scheduler.checkWorkerThread();
                    analyticsLogger.disabled = true;
                    analyticsLogger.dispatcher.refresh();
                    analyticsLogger.updateDispatch();
                }
                str = "android.permission.INTERNET";
                // Runs even after the first check disabled the logger, so each missing permission
                // is logged separately.
                if (PackageWrappers.of(analyticsLogger.getContext()).context.checkCallingOrSelfPermission(str) != 0) {
                    analyticsLogger.logError("Missing required android.permission.INTERNET. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");
                    analyticsLogger.checkInitialized();
                    Scheduler.checkWorkerThread();
                    analyticsLogger.disabled = true;
                    analyticsLogger.dispatcher.refresh();
                    analyticsLogger.updateDispatch();
                }
                if (AddressRepository.isServiceEnabled(analyticsLogger.getContext())) {
                    analyticsLogger.logVerbose("AnalyticsService registered in the app manifest and enabled");
                } else {
                    analyticsLogger.checkOnWorker();
                    analyticsLogger.logWarn("AnalyticsService not registered in the app manifest. Hits might not be delivered reliably. See http://goo.gl/8Rd3yj for instructions.");
                }
                // An early dispatch starts only while the logger is still enabled and the store
                // reports a non-zero stored count; updateDispatch follows in every case.
                if (!analyticsLogger.disabled) {
                    analyticsLogger.checkOnWorker();
                    long storedValue = analyticsLogger.store.getStoredCount();
                    if (storedValue != 0) {
                        analyticsLogger.startDispatch();
                    }
                }
                analyticsLogger.updateDispatch();
                break;
            }
            case 2: {
                // Loading may only start from state 1; any other state fails here before anything
                // changes.
                Preconditions.checkState(((Container) target).state == 1);
                // Collects integer codes for the loader in the order it should receive them; this
                // object is passed along as the callback, so the result comes back through
                // onResult.
                ArrayList arrayList = new ArrayList();
                ((Container) target).hasForbidden = false;
                boolean valueEquals = false;
                Object context = PreviewState.getInstance();
                String containerId = ((Container) target).containerId;
                if (((PreviewState) context).mode == 2 && ((PreviewState) context).containerId.equals(containerId)) {
                    valueEquals = true;
                }
                // Example: in preview mode 2 for this container id the list is [0]; otherwise a
                // positive FORBIDDEN_COUNT gives [1, 0, 2] and a count of 0 or less gives [0, 1,
                // 2].
                if (valueEquals) {
                    arrayList.add(0);
                } else {
                    ((Container) target).hasForbidden = Math.max(0, ((Container) target).store.getPreferences().getLong("FORBIDDEN_COUNT", 0)) > 0;
                    // Math.max on the line above turns a negative stored count into 0, and a
                    // missing key reads as 0, so only a positive count sets the flag.
                    if (((Container) target).hasForbidden) {
                        arrayList.add(1);
                        arrayList.add(0);
                    } else {
                        arrayList.add(0);
                        arrayList.add(1);
                    }
                    arrayList.add(2);
                }
                ((Container) target).loader.load(((Container) target).containerId, ((Container) target).version, ((Container) target).environment, arrayList, this, ((Container) target).store);
                break;
            }
            case 3: {
                Logger2.logInfo("App's UI deactivated. Dispatching hits.");
                UiStateListener measurementCompared = (UiStateListener) target;
                ServiceClient service = measurementCompared.manager.serviceClient;
                // Dispatch is requested only while the client is connected; a RemoteException from
                // the remote call is logged as a warning and not rethrown.
                if (service.isConnected()) {
                    try {
                        service.remoteService.dispatch();
                    } catch (RemoteException e) {
                        Logger2.logWarn("Error calling service to dispatch pending events", e);
                    }
                }
                break;
            }
            case 4: {
                ReferrerCache refreshed = ((Runner) target).referrerCache;
                MeasurementRegistry registry = refreshed.registry;
                WorkerThread worker = registry.worker;
                // The worker must be initialized and the current thread must be it before the
                // persisted referrer state is read or written.
                MeasurementRegistry.checkInitialized(worker);
                worker.assertOnWorker();
                // Nothing happens, not even the time reset, unless a referrer is pending.
                if (refreshed.isPending()) {
                    boolean expired = refreshed.isExpired();
                    Runner runner = registry.runner;
                    PersistedState state = registry.state;
                    // An expired referrer is dropped and replaced by one fixed event with source
                    // and medium set to (not set) and _cc set to 1.
                    if (expired) {
                        MeasurementRegistry.checkState(state);
                        state.referrerUrl.set(null);
                        Bundle referrerBundle = new Bundle();
                        referrerBundle.putString("source", "(not set)");
                        referrerBundle.putString("medium", "(not set)");
                        referrerBundle.putString("_cis", "intent");
                        referrerBundle.putLong("_cc", 1);
                        MeasurementRegistry.checkRunner(runner);
                        runner.logEvent("auto", "_cmpx", referrerBundle);
                    } else {
                        MeasurementRegistry.checkState(state);
                        String referrerUrlString = state.referrerUrl.get();
                        // A valid cache with no stored URL only logs; the URL is still cleared and
                        // the time reset below.
                        if (TextUtils.isEmpty(referrerUrlString)) {
                            EventLog log = registry.log;
                            MeasurementRegistry.checkInitialized(log);
                            log.info.log("Cache still valid but referrer not found");
                        } else {
                            // Rounds the stored time down to whole hours, minus one hour.
                            long timeSinceInMilliseconds = (state.referrerTime.get() / 3600000L - 1L) * 3600000L;
                            Uri referrerUri = Uri.parse(referrerUrlString);
                            BaseBundle referrerBundle = new Bundle();
                            // The URI path, which may be null, is paired with a bundle that
                            // receives every query parameter as a string keyed by its name.
                            Pair compareUrl = new Pair<>(referrerUri.getPath(), referrerBundle);
                            for (String key : referrerUri.getQueryParameterNames()) {
                                referrerBundle.putString(key, referrerUri.getQueryParameter(key));
                            }
                            ((Bundle) compareUrl.second).putLong("_cc", timeSinceInMilliseconds);
                            // Worked _cc value: a stored time of 7,250,000 ms divides to 2 whole
                            // hours, so _cc is (2 - 1) x 3,600,000 = 3,600,000, and any time under
                            // one hour gives -3,600,000. A URI without a path uses the origin app.
                            String origin = compareUrl.first != null ? (String) compareUrl.first : "app";
                            MeasurementRegistry.checkRunner(runner);
                            runner.logEvent(origin, "_cmp", (Bundle) compareUrl.second);
                        }
                        // Clearing the URL after logging means a later run will not find and
                        // report the same referrer again.
                        state.referrerUrl.set(null);
                    }
                    MeasurementRegistry.checkState(state);
                    // Both branches end here with the stored time reset to 0.
                    state.referrerTime.set(0L);
                }
                break;
            }
        }
    }

    /**
     * Shortcut for the container-load task, fixing type 2.
     */
    public DispatchRunnable(Container target) {
        this.type = 2;
        this.target = target;
    }
}
