package app.cache2

import app.cart.DonationLambda
import kotlinx.serialization.KSerializer

/**
 * The inner cache classes pass this namespace to their base, so every cache built in a subclass
 * shares it.
 */
abstract class CacheNamespace(
    val namespace: String,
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
    protected inner class PagedCacheEntry<D>(
        name: String,
        valueSerializer: KSerializer<D>,
        cache: CacheStore,
        ttl: Long?,
        loadPage: suspend (Int, Int) -> List<D>,
    ) : PagedCache<D>(name, valueSerializer, namespace, cache, ttl, loadPage)

    /**
     * A cache whose values are lazily loaded and expire in a certain amount of time
     */
    protected inner class SerialCache<D>(
        name: String,
        valueSerializer: KSerializer<D>,
        cache: CacheStore,
        ttl: Long?,
        load: TimedCacheLoader<D>,
    ) : BaseCache<D>(name, valueSerializer, namespace, cache, ttl, load) {
        /**
         * Without a store argument, entries go to the shared global store.
         */
        constructor(
            name: String,
            valueSerializer: KSerializer<D>,
            ttl: Long?,
            load: TimedCacheLoader<D>
        ) : this(name, valueSerializer, CacheProvider.globalStore, ttl, load)
    }

    /**
     * Takes the serializer before the name, unlike the other caches here, matching the LambdaCache
     * parameter order.
     */
    protected inner class CustomCache<D>(
        valueSerializer: KSerializer<D>,
        name: String,
        cache: CacheStore,
        ttl: Long?,
        block: DonationLambda,
    ) : LambdaCache<D>(valueSerializer, name, cache, ttl, block)
}
