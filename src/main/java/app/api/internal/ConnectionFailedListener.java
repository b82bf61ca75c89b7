/*
 * Callback for a failed connection, receiving the non-null ConnectionResult that describes why it
 * failed.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
