package app.cache2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer

/**
 * One value kept under [name] of [namespace] in [cache] (kotlinx JSON) with the time it was set;
 * [initialDefaultValue] until a value is set.
 */
open class SingleCache<D>(
    val name: String,
    private val valueSerializer: KSerializer<D>,
    val namespace: String?,
    private val cache: CacheStore,
    private val initialDefaultValue: D,
) : DataSource<D> {

    private val key = CacheStore.keyOf(namespace, name)

    private val entrySerializer = TimedValue.serializer(valueSerializer)

    private val flow = MutableStateFlow(
        cache[key]?.let { text ->
            runCatching { CacheProvider.json.decodeFromString(entrySerializer, text) }.getOrNull()
        }
    )

    override fun asFlow(): Flow<TimedValue<D>?> = flow

    override fun currentValue(): TimedValue<D>? = flow.value

    override suspend fun cachedValue(): D? = flow.value?.value

    override suspend fun get(): D = flow.value?.value ?: initialDefaultValue

    fun set(value: D) {
        val entry = TimedValue(System.currentTimeMillis(), value)
        flow.value = entry
        cache.put(key, CacheProvider.json.encodeToString(entrySerializer, entry))
    }

    suspend fun load(): D = get()

    fun save(value: D) = set(value)

    /**
     * The value set less than [counter] ms ago (any age when null), else the default value.
     */
    suspend fun read(counter: Long?): D {
        val current = flow.value ?: return initialDefaultValue
        return if (counter == null || System.currentTimeMillis() - current.timestamp < counter) {
            current.value
        } else {
            initialDefaultValue
        }
    }

    fun write(value: D) = set(value)
}
