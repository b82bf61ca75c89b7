/*
 * Describes an API call by its optional feature array, an auto-resolve flag and a required
 * version; the nested Builder also takes the remote call and turns all of it into an
 * ApiMethodImpl.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import app.common.Preconditions;
import app.features.ApiFeature;

public abstract class  ApiMethod<A, ResultT> {
    public static final class Builder<A, ResultT> {
        public RemoteCall remoteCall;
        public boolean autoResolve;
        public ApiFeature[] features;
        public int featureVersion;

        @NonNull
        public final ApiMethodImpl build() {
            // build rejects a builder with no remote call; features may stay null.
            Preconditions.checkArgument("execute parameter required", this.remoteCall != null);
            return new ApiMethodImpl(this, features, autoResolve, featureVersion);
        }
    }

    public final boolean autoResolve;
    public final int requiredVersion;
    public final ApiFeature[] features;

    public ApiMethod(ApiFeature[] features, boolean autoResolve, int requiredVersion) {
        this.features = features;
        boolean boolean1;
        // Auto-resolve survives only when a feature array is given; with null features the flag is
        // false whatever was asked for.
        if (features != null && autoResolve) {
            boolean1 = true;
        } else {
            boolean1 = false;
        }
        this.autoResolve = boolean1;
        this.requiredVersion = requiredVersion;
    }

    @NonNull
    public static <A, ResultT> Builder<A, ResultT> newBuilder() {
        Builder builder = new Builder();
        // Defaults are auto-resolve on and version 0, so a caller who sets only remoteCall gets
        // these.
        builder.autoResolve = true;
        builder.featureVersion = 0;
        return builder;
    }
}
