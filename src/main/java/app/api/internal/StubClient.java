/*
 * Client and service-connection implementation whose capability queries return fixed values: no
 * Play services requirement, minimum version 0, no features, no connection hint, no account and no
 * scopes.
 */
package app.api.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;

import app.api.ApiDefinition;
import app.common.AccountAccessor;
import app.common.BaseClient;
import app.common.Preconditions;
import app.features.ApiFeature;

import java.util.Collections;
import java.util.Set;

public final class StubClient implements ApiDefinition.Client, ServiceConnection {
    public StubClient() {

    }

    @NonNull
    @Override
    public final String getServiceDescriptor() {
        Preconditions.checkNotNull(null);
        throw null;
    }

    @Override
    public final void connect() {
        throw null;
    }

    @Override
    public final void disconnect(@NonNull String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void registerCallbacks(@NonNull BaseClient.ProgressCallbacks callbacks) {
        Thread.currentThread();
        throw null;
    }

    /**
     * Does nothing with the accessor or scopes, so no remote service request is made here.
     */
    @Override
    public final void getRemoteService(AccountAccessor accessor, Set<Scope> set) {

    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @NonNull
    @Override
    public final ApiFeature[] getAvailableFeatures() {
        // A new empty array on each call, so no caller can alter an array shared with another.
        return new ApiFeature[0];
    }

    /**
     * Ignores the callback, so it is never invoked from here.
     */
    @Override
    public final void onAccountAccessor(@NonNull ClientCallback callback) {

    }

    @Override
    public final String getConnectionHint() {
        // null means no connection hint is supplied.
        return null;
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @NonNull
    @Override
    public final Set<Scope> getRequiredScopes() {
        // Collections.emptySet is immutable, so callers must not try to add scopes to it.
        return Collections.emptySet();
    }

    @Override
    public final void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@NonNull ComponentName name) {
        throw null;
    }
}
