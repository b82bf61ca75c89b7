/*
 * Wraps several unrelated deferred actions in one Runnable: the constructor fixes an integer mode,
 * and run() casts the untyped target to the type that mode expects. Mode 0 fails a connection
 * record that is still binding. Mode 1 flushes. Mode 2 runs a plain Runnable at default priority.
 * Mode 3 calls isConnected on an analytics client and drops the result. Mode 4 pushes consent
 * settings to a storage service, and any other mode runs a Runner once. A mode that does not match
 * its target throws ClassCastException at run time.
 */
package app.support;

import android.os.Process;
import android.os.RemoteException;

import app.analytics2.AnalyticsRuntime;
import app.api.internal.Flusher;
import app.cache.Runner;
import app.cache.ServiceController;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object target;

    public DeferredTask(Runnable target) {
        this.mode = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionRecord connectionRecord = (ConnectionRecord) this.target;
                synchronized (connectionRecord) {
                    // Only a record still in state 1 is failed, with code 1; once the connect path
                    // has moved it to state 2 or it has already failed, this timeout does nothing,
                    // and the lock keeps that check atomic.
                    if (connectionRecord.state == 1) {
                        connectionRecord.fail(1, "Timed out while binding");
                    }
                }
                return;
            case 1:
                ((Flusher) this.target).flush();
                return;
            case 2:
                // Priority 0 is the default Android thread priority, so any priority the executing
                // thread carried is reset before the wrapped Runnable runs.
                Process.setThreadPriority(0);
                ((Runnable) this.target).run();
                return;
            case 3:
                ((AnalyticsRuntime) this.target).client.isConnected();
                return;
            case 4:
                ServiceController serviceController = (ServiceController) this.target;
                // With no bound service the settings are dropped and only an error is logged;
                // nothing here retries.
                if (serviceController.service == null) {
                    serviceController.getLogger().error.log("Failed to send storage consent settings to service");
                    return;
                }
                try {
                    serviceController.service.setConsent(serviceController.buildConsentSettings(false));
                    serviceController.onServiceChanged();
                    return;
                } catch (RemoteException e) {
                    serviceController.getLogger().error.logWithException((Throwable) e, "Failed to send storage consent settings to the service");
                    return;
                }
            default:
                ((Runner) this.target).runOnce();
                return;
        }
    }

    public DeferredTask(AnalyticsRuntime target) {
        this.mode = 3;
        this.target = target;
    }

    public DeferredTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
