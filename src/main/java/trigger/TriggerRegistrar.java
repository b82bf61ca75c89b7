/*
 * Reports the result of a trigger-registration future to the callback object paired with it.
 * TriggerRegistrationTask is a Runnable meant to run after the future has finished. A failure,
 * found early through FailureAccess or when the result is read, goes to handleTriggerFailure. A
 * success prepares the Runner held by the callback, then finishes registration along one of two
 * paths chosen by a config flag. awaitCompleted reads the result of a finished future and never
 * waits for completion.
 */
package trigger;

import app.analytics2.CrossProcessLock;

import app.cache.Flags;
import app.cache.Runner;
import app.cache.TriggerRegistry;
import app.cache.TriggerUri;

import app.format.MessageFormatter;
import app.futures.FailureAccess;
import app.tostring.ToStringHelpers;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TriggerRegistrar extends android.support.v4.media.a_2 {

    public static final class TriggerRegistrationTask<V> implements Runnable {
        /**
         * Used as a pair: run casts first to TriggerUri and second to Runner, so both must hold
         * those types.
         */
        public final CrossProcessLock callback;
        public final Future<V> future;

        public TriggerRegistrationTask(TriggerFuture<V> triggerFuture, CrossProcessLock crossProcessLock) {
            this.future = triggerFuture;
            this.callback = crossProcessLock;
        }

        @Override
        public final void run() {
            Future<V> future = this.future;
            CrossProcessLock crossProcessLock = this.callback;
            // Fast path: a future that exposes its failure directly lets the task skip reading the
            // result.
            if (future instanceof FailureAccess) {
                Throwable failure = ((FailureAccess) future).tryGetFailure();
                if (failure != null) {
                    crossProcessLock.handleTriggerFailure(failure);
                    return;
                }
            }
            try {
                TriggerRegistrar.awaitCompleted(future);
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so the callback gets the original cause; a null
                // cause is passed on as null.
                crossProcessLock.handleTriggerFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e2) {
                crossProcessLock.handleTriggerFailure(e2);
                return;
            }
            ((Runner) crossProcessLock.second).prepareRegistration();
            // The flag picks the path. Both paths clear pending and call onRegistrationFinished,
            // but only this one calls recordFailedUri and sets state to 1, and it logs before
            // finishing, while the other logs after.
            if (((Runner) crossProcessLock.second).getConfig().isEnabled(null, Flags.TRIGGER_REGISTRATION_ENABLED)) {
                crossProcessLock.recordFailedUri();
                Runner runner = (Runner) crossProcessLock.second;
                runner.pending = false;
                runner.state = 1;
                TriggerRegistry triggerRegistry = runner.getTriggerRegistry();
                String str = ((TriggerUri) crossProcessLock.first).uri;
                triggerRegistry.logger.info(str, "Successfully registered trigger URI");
                ((Runner) crossProcessLock.second).onRegistrationFinished();
                return;
            }
            Runner runner2 = (Runner) crossProcessLock.second;
            runner2.pending = false;
            runner2.onRegistrationFinished();
            TriggerRegistry triggerRegistry2 = ((Runner) crossProcessLock.second).getTriggerRegistry();
            String str2 = ((TriggerUri) crossProcessLock.first).uri;
            triggerRegistry2.logger.info(str2, "registerTriggerAsync ran. uri");
        }

        @Override
        public final String toString() {
            ToStringHelpers.Helper helper = new ToStringHelpers.Helper(TriggerRegistrationTask.class.getSimpleName());
            ToStringHelpers.Helper.ValueHolder valueHolder = new ToStringHelpers.Helper.ValueHolder();
            helper.lastHolder.next = valueHolder;
            helper.lastHolder = valueHolder;
            // The helper chain gets one unnamed entry, the callback, so the text shows the
            // callback but not the future.
            valueHolder.value = this.callback;
            return helper.toString();
        }
    }

    public static <V> void awaitCompleted(Future<V> future) throws ExecutionException {
        // Precondition: the future must already be done, or IllegalStateException is thrown.
        // Because it is done, get returns at once unless the thread is interrupted.
        if (future.isDone()) {
            // Keep waiting through interrupts, then restore the interrupt flag.
            boolean interrupted = false;
            while (true) {
                try {
                    future.get();
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // Java's precise rethrow lets this catch-all pass through a throws clause that
                    // names only ExecutionException, since the only other checked exception get
                    // declares, InterruptedException, is caught above.
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        throw new IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", future));
    }
}
