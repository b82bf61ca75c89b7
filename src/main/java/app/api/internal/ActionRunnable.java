/*
 * Runs one of four small jobs on a target object, chosen by an integer type fixed at construction,
 * so one Runnable class can be posted for several purposes. Type 0 reports a sign-in connection
 * failure, type 1 copies a holder's latest value into its current one, type 2 drops a bound
 * measurement service, and every other type force-releases a wake lock whose timeout fired. Each
 * branch casts the target without checking, so the creator must pair type and target correctly.
 */
package app.api.internal;

import android.content.ComponentName;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import app.cache.ServiceConnectionState;
import app.cache.ServiceController;
import app.cache.StateHolder;
import app.wakelock.WakeLockHolder;

public final class ActionRunnable implements Runnable {
    /**
     * Values 0, 1 and 2 have their own branches in run; any other value takes the wake-lock
     * branch.
     */
    public final int type;
    /**
     * Cast in run to the class that type's branch needs, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object target;

    public ActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ConnectionHandlerImpl connection = (ConnectionHandlerImpl)((SignInClientStub) target).connectionHandler;
                // A new result with code 4 goes to the same reportFailure path that
                // SignInClientStub.onConnectionFailed uses.
                ConnectionResult noResolution = new ConnectionResult(4);
                connection.reportFailure(noResolution);
                break;
            }
            case 1: {
                StateHolder scrollData = (StateHolder) target;
                scrollData.current = scrollData.latest;
                break;
            }
            case 2: {
                ServiceConnectionState d = (ServiceConnectionState) target;
                ServiceController controller = d.controller;
                ComponentName componentName = new ComponentName(d.controller.getContext(),
                        "com.google.android.gms.measurement.AppMeasurementService");
                // The service is checked and cleared on the worker thread, so if this task runs
                // twice only the first run logs and calls handleDisconnect.
                controller.assertOnWorker();
                if (controller.service != null) {
                    controller.service = null;
                    controller.getLog().debug.logWithValue(componentName, "Disconnected from device MeasurementService");
                    controller.assertOnWorker();
                    controller.handleDisconnect();
                }
                break;
            }
            default: {
                WakeLockHolder continuation = (WakeLockHolder) target;
                // The held check, the clearing and the release all happen under the lock, so other
                // code synchronizing on it sees either the lock held or fully released.
                synchronized(continuation.lock) {
                    if (continuation.isHeld()) {
                        Log.e("WakeLock", String.valueOf(continuation.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        continuation.clearPending();
                        if (continuation.isHeld()) {
                            // The count is forced to 1 before the single release, so this path
                            // does not depend on how many acquires were outstanding.
                            continuation.refCount = 1;
                            continuation.release();
                        }
                    }
                }
                break;
            }
        }
    }
}
