package app.cache2

import kotlinx.serialization.KSerializer
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Key/value store behind the caches (serialized JSON text per key). With a [directory] each entry
 * is also written to a file there, so it survives a restart; without one it lives in memory only.
 */
open class CacheStore(
    val name: String,
    private val directory: File? = null,
) {
    private val entries = ConcurrentHashMap<String, String>()

    private fun fileOf(key: String): File? =
        directory?.let { File(it, key.replace(Regex("[^A-Za-z0-9._-]"), "_")) }

    operator fun get(key: String): String? =
        entries[key] ?: fileOf(key)?.takeIf { it.isFile }?.readText()?.also { entries[key] = it }

    fun put(key: String, value: String?) {
        if (value == null) {
            remove(key)
            return
        }
        entries[key] = value
        fileOf(key)?.let { file ->
            file.parentFile?.mkdirs()
            file.writeText(value)
        }
    }

    fun remove(key: String) {
        entries.remove(key)
        fileOf(key)?.delete()
    }

    fun clear() {
        entries.clear()
        directory?.listFiles()?.forEach { it.delete() }
    }

    /** The value kept by the cache [key] of [namespace], or null when there is none. */
    fun <D> getSerialized(serializer: KSerializer<D>, key: String, namespace: String?): D? =
        get(keyOf(namespace, key))?.let { text ->
            runCatching {
                CacheProvider.json.decodeFromString(TimedValue.serializer(serializer), text).value
            }.getOrNull()
        }

    companion object {
        /** The store key of the cache [name] in [namespace]. */
        fun keyOf(namespace: String?, name: String): String =
            if (namespace == null) name else "$namespace/$name"
    }
}
