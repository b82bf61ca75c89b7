/*
 * Holds the shared JSON configuration and four lazily opened cache stores, each taken from the
 * CacheFactory resolved through a_2.a on first access; "global" and "user" open with stored =
 * false, the two cache stores with stored = true.
 */
package app.cache2

import com.google.firebase.perf.util.a_2
import kotlinx.serialization.json.Json

internal object CacheProvider {
    val json by lazy {
        Json {
            // Lets stored JSON that has fields the current serializers lack still decode.
            ignoreUnknownKeys = true
        }
    }

    /**
     * Cached values common to all users
     */
    val globalStore: CacheStore by lazy {
        a_2.a!!.get(CacheFactory::class).open("global", stored = false)
    }

    /**
     * Cached values specific to the current user
     */
    val userStore: CacheStore by lazy {
        a_2.a!!.get(CacheFactory::class).open("user", stored = false)
    }

    private val globalCache by lazy {
        a_2.a!!.get(CacheFactory::class).open("globalCache", stored = true)
    }

    val userCache by lazy {
        a_2.a!!.get(CacheFactory::class).open("userCache", stored = true)
    }
}
