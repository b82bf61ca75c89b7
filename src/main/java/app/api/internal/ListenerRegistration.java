/*
 * Holds a listener together with the executor that delivers to it, plus a key that identifies the
 * registration by listener identity and tag. notifyListener wraps a notifier into a task and posts
 * it on that executor, so delivery happens on the executor's thread rather than the caller's.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import app.cache.OptinInvitationBinding;
import app.common.Preconditions;
import app.location.LocationUpdateCallback;
import app.location.internal.CallbackExecutor;
import app.location.internal.CurrentLocationCallback;

import java.util.concurrent.Executor;

public final class ListenerRegistration<L> {
    /**
     * Both fields are volatile, so a value written on one thread is seen by the executor thread
     * that later reads it.
     */
    public volatile ListenerKey holder;
    public volatile Object listener;
    public final Executor executor;

    public ListenerRegistration(@NonNull CurrentLocationCallback listener, @NonNull CallbackExecutor executor) {
        this.executor = executor;
        this.listener = listener;
        Preconditions.checkNotEmpty("GetCurrentLocation");
        this.holder = new ListenerKey<>(listener);
    }

    public final void notifyListener(@NonNull Notifier<? super L> notifier) {
        // Nothing is called on the caller's thread; the notifier only runs once the executor runs
        // this task.
        OptinInvitationBinding task = new OptinInvitationBinding(2, this, notifier);
        executor.execute(task);
    }

    public static final class ListenerKey<L> {
        public final Object listener;
        public final String tag = "GetCurrentLocation";

        public ListenerKey(LocationUpdateCallback listener) {
            this.listener = listener;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListenerKey)) {
                return false;
            }
            ListenerKey o = (ListenerKey) other;
            // Equality uses the listener's identity, not its equals method, plus the tag; hashCode
            // mirrors this with identityHashCode so equal keys hash alike.
            return listener == o.listener && tag.equals(o.tag);
        }

        @Override
        public final int hashCode() {
            return (System.identityHashCode(listener) * 31) + tag.hashCode();
        }
    }

    public interface Notifier<L> {
        void onNotify(@NonNull L listener);
        void onNotifyFailed();
    }
}
