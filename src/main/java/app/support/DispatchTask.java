/*
 * Another mode-switched Runnable over an untyped target. Mode 0 fails a connection record as
 * disconnected. Mode 1 flushes a service host off the main thread if pending work was recorded.
 * Mode 2 releases a container's held service and refreshes the shared InstanceHolder. Any other
 * mode checks trigger eligibility, then either starts a Runner on a fresh thread or logs that the
 * app is not eligible.
 */
package app.support;

import android.os.Looper;

import app.analytics2.Container;
import app.analytics2.InstanceHolder;
import app.analytics2.ServiceHost;
import app.analytics2.ServiceLifecycle;
import app.cache.Runner;
import app.cache.Session;
import app.cache.TriggerHelper;
import app.cache.TriggerRegistry;

import app.common.Preconditions;
import app.scheduling.Scheduler;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object target;

    @Override
    public final void run() {
        TriggerHelper triggerHelper;
        Session session;
        boolean eligible = false;
        switch (this.mode) {
            case 0:
                ((ConnectionRecord) this.target).fail(2, "Service disconnected");
                return;
            case 1:
                // Never runs the work on the main thread; hands itself to the scheduler instead
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Scheduler scheduler = ((ServiceHost) this.target).runtime.scheduler;
                    Preconditions.checkNotNull(scheduler);
                    scheduler.executor.submit(this);
                    return;
                }
                ServiceHost serviceHost = (ServiceHost) this.target;
                // A nonzero lastTime marks pending work; clearing it before flushing means a
                // second run of this task finds 0 and returns without flushing again.
                boolean hadPending = serviceHost.lastTime != 0;
                serviceHost.lastTime = 0;
                if (hadPending) {
                    ((ServiceHost) this.target).flush();
                    return;
                }
                return;
            case 2:
                // Only a container in state 2 is released; any other state leaves it untouched.
                if (((Container) this.target).state == 2) {
                    ServiceLifecycle.release(((Container) this.target).holder.value);
                    if (InstanceHolder.instance == null) {
                        InstanceHolder.instance = new InstanceHolder();
                    }
                    InstanceHolder.instance.refresh();
                    return;
                }
                return;
            default:
                triggerHelper = (TriggerHelper) this.target;
                session = triggerHelper.session;
                TriggerHelper.requireSession(session);
                session.initialize();
                // Only eligibility value 1 counts; any other result falls through to the log
                // below.
                if (session.getEligibility() == 1) {
                    eligible = true;
                }
                if (eligible) {
                    Runner runner = triggerHelper.runner;
                    TriggerHelper.requireRunner(runner);
                    // Mode 5 reaches DeferredTask's default branch, which calls runOnce on the
                    // runner, here on a new thread rather than the caller's.
                    new Thread(new DeferredTask(5, runner)).start();
                    return;
                }
                TriggerRegistry triggerRegistry = triggerHelper.registry;
                TriggerHelper.requireRegistry(triggerRegistry);
                triggerRegistry.logger.log("registerTrigger called but app not eligible");
                return;
        }
    }

    public DispatchTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
