/*
 * Completes a task from a status: when the status's a field is zero or less the result is set, and
 * when it is positive an exception built from the status is set instead.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import app.common.ExceptionUtil;
import app.tasks.CompletionSource;

public final class ResultUtils {
    public static <ResultT> void setResultOrApiException(@NonNull Status status, ResultT result, @NonNull CompletionSource<ResultT> taskCompletionSource) {
        if (status.a <= 0) {
            taskCompletionSource.setResult(result);
        } else {
            taskCompletionSource.setError(ExceptionUtil.fromStatus(status));
        }
    }
}
