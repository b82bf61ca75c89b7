/*
 * Callback that runs a call against a connected client and reports its outcome through the given
 * completion source.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import app.api.ApiDefinition;
import app.tasks.CompletionSource;

public interface RemoteCall<T, U> {
    void invoke(@NonNull ApiDefinition.Client client, @NonNull CompletionSource completionSource);
}
