package app.cache2

import kotlinx.serialization.KSerializer

/**
 * The inner cache classes pass this namespace to their base, so every cache built in a subclass
 * shares it.
 */
abstract class CacheNamespace(
    val namespace: String? = null,
) {
    /**
     * A cache of a single value
     */
    inner class ValueCache<D>(
        name: String,
        valueSerializer: KSerializer<D>,
        cache: CacheStore,
        initialDefaultValue: D,
    ) : SingleCache<D>(name, valueSerializer, namespace, cache, initialDefaultValue) {
        /**
         * Without a store argument, the value lives in the shared global store.
         */
        constructor(
            name: String,
            valueSerializer: KSerializer<D>,
            initialDefaultValue: D
        ) : this(name, valueSerializer, CacheProvider.globalStore, initialDefaultValue)
    }

    /**
     * A cache of a single store entry. The stored object is a collection, loaded lazily in pages.
     */
    inner class PagedCacheEntry<D>(
        key: String,
        serializer: KSerializer<D>,
        provider: CacheStore,
        expirationTime: Long?,
        coroutine: suspend (Int, Int) -> List<D>,
    ) : PagedCache<D>(key, serializer, namespace, provider, expirationTime, coroutine)

    /**
     * A cache whose values are lazily loaded and expire in a certain amount of time
     */
    inner class SerialCache<D>(
        key: String,
        serializer: KSerializer<D>,
        provider: CacheStore,
        expirationTime: Long?,
        coroutine: suspend () -> D,
    ) : BaseCache<D>(key, serializer, namespace, provider, expirationTime, coroutine) {
        /**
         * Without a store argument, entries go to the shared global store.
         */
        constructor(
            key: String,
            serializer: KSerializer<D>,
            expirationTime: Long?,
            coroutine: suspend () -> D
        ) : this(key, serializer, CacheProvider.globalStore, expirationTime, coroutine)
    }

    /**
     * Takes the serializer before the name, unlike the other caches here, matching the LambdaCache
     * parameter order.
     */
    inner class CustomCache<D : Any>(
        valueSerializer: KSerializer<D>,
        name: String,
        cache: CacheStore = CacheProvider.globalStore,
        expiration: Long?,
        block: suspend () -> D?,
    ) : LambdaCache<D>(valueSerializer, name, namespace, cache, expiration, block)
}
