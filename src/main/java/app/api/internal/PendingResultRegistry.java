/*
 * Tracks outstanding pending results and task completion sources, each with a flag, and fails them
 * in bulk with one status. Weak keys let an entry disappear once nothing else references its key,
 * and RemoveOnCompleteListener deletes a task entry when the task completes.
 */
package app.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.api.ApiFailure;
import app.tasks.CompletionSource;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults =
            DesugarCollections.synchronizedMap(new WeakHashMap<>());

    public final Map<CompletionSource<?>, Boolean> pendingTasks =
            DesugarCollections.synchronizedMap(new WeakHashMap<>());

    public final void failAll(boolean sendBroadcast, Status status) {
        HashMap availableResults;
        // Each map is copied under its own lock, so failing the entries later happens without the
        // lock held and cannot trip over removals made during the loops.
        synchronized (pendingResults) {
            availableResults = new HashMap(pendingResults);
        }
        HashMap availableTasks;
        synchronized (pendingTasks) {
            availableTasks = new HashMap(pendingTasks);
        }

        for (Map.Entry entry : (Iterable<Map.Entry>) availableResults.entrySet()) {
            // With sendBroadcast true every entry is failed; otherwise only entries whose flag is
            // true.
            if (sendBroadcast || (boolean)entry.getValue()) {
                ((BasePendingResult) entry.getKey()).b(status);
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) availableTasks.entrySet()) {
            if (sendBroadcast || (boolean)entry.getValue()) {
                ((CompletionSource) entry.getKey()).trySetError(new ApiFailure(status));
            }
        }
    }
}
