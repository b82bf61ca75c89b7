/*
 * Concrete ApiMethod that keeps the Builder it came from, so the remote call stays reachable after
 * build.
 */
package app.api.internal;

import app.features.ApiFeature;

public final class ApiMethodImpl extends ApiMethod {
    public final Builder builder;

    public ApiMethodImpl(Builder builder, ApiFeature[] features, boolean autoResolve, int requiredVersion) {
        super(features, autoResolve, requiredVersion);
        this.builder = builder;
    }
}
