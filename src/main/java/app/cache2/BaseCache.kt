package app.cache2

import kotlinx.serialization.KSerializer

/**
 * A value loaded by [load] and kept, with its load time, under [name] of [namespace] in [cache]
 * (kotlinx JSON). It is reloaded once older than [ttl] ms; a null [ttl] never expires.
 */
abstract class BaseCache<D>(
    val name: String,
    private val valueSerializer: KSerializer<D>,
    val namespace: String?,
    private val cache: CacheStore,
    private val ttl: Long?,
    private val load: suspend () -> D,
) : TimedCache<D>() {

    private val key = CacheStore.keyOf(namespace, name)

    private val entrySerializer = TimedValue.serializer(valueSerializer)

    override val timeoutMillis: Long
        get() = ttl ?: Long.MAX_VALUE

    init {
        // The value kept by an earlier run; an entry that no longer decodes is dropped.
        flow.value = cache[key]?.let { text ->
            runCatching { CacheProvider.json.decodeFromString(entrySerializer, text) }
                .onFailure { cache.remove(key) }
                .getOrNull()
        }
    }

    override suspend fun refresh(): TimedValue<D> {
        val value = TimedValue(System.currentTimeMillis(), load())
        storeValue(value)
        return value
    }

    /** Loads the value again, stamped with [timestamp] (now when null). */
    suspend fun refresh(timestamp: Long?): D {
        val value = TimedValue(timestamp ?: System.currentTimeMillis(), load())
        storeValue(value)
        return value.value
    }

    override fun storeValue(value: TimedValue<D>) {
        flow.value = value
        cache.put(key, CacheProvider.json.encodeToString(entrySerializer, value))
    }

    /**
     * The kept value when younger than [maxAge] ms, else a new load. A null [maxAge] keeps the
     * cache's own expiry; 0 always loads.
     */
    suspend fun fetch(maxAge: Long?): D {
        if (maxAge == null) return get()
        val current = currentValue()
        return if (current != null && System.currentTimeMillis() - current.timestamp < maxAge) {
            current.value
        } else {
            refresh().value
        }
    }

    /** The kept value, whatever its age, or null when nothing is kept. */
    fun readCache(): D? = currentValue()?.value

    fun set(value: D) = cacheValue(value)

    fun put(value: D) = cacheValue(value)

    /** Forgets the kept value, so the next read loads it again. */
    fun clear() {
        flow.value = null
        cache.remove(key)
    }
}

/** [BaseCache.fetch] for any data source; other sources answer their current value. */
suspend fun <D> DataSource<D>.fetch(maxAge: Long?): D =
    if (this is BaseCache<D>) fetch(maxAge) else get()
