/*
 * Host contract that gives lifecycle callbacks an Activity, the current callback, a way to
 * register more callbacks and a way to start an activity for a result.
 */
package app.api.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost2 {
    Activity getActivity();
    LifecycleCallback getLifecycleCallback();
    void addCallback(@NonNull LifecycleCallback callback);
    void startActivityForResult(@NonNull Intent intent, int requestCode);
}
