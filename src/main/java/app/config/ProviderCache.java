/*
 * Pairs a lazily supplied service connector with a thread-synchronized map of string keys to
 * string values.
 */
package app.config;

import connector.ServiceConnector;

import inject.LazyProvider;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class ProviderCache {
    /**
     * synchronizedMap locks single get and put calls only; check-then-act sequences still need
     * explicit locking on the map.
     */
    public final Map<String, String> values = DesugarCollections.synchronizedMap(new HashMap<>());

    public final LazyProvider<ServiceConnector> provider;

    public ProviderCache(LazyProvider<ServiceConnector> provider) {
        this.provider = provider;
    }
}
