/*
 * Completion listener that removes its completion source from the registry's pending tasks once
 * the task finishes, whatever the outcome, so failAll no longer reaches it.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import app.tasks.CompletionSource;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

public final class RemoveOnCompleteListener implements OnCompleteListener {
    public final PendingResultRegistry registry;
    public final CompletionSource task;

    public RemoveOnCompleteListener(PendingResultRegistry registry, CompletionSource task) {
        this.registry = registry;
        this.task = task;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        registry.pendingTasks.remove(this.task);
    }
}
