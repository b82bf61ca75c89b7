/*
 * Holds up to 20 entries keyed by non-empty strings and fills a miss from the store's configs.
 */
package app.cache

import android.text.TextUtils
import androidx.collection.LruCache
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.gms.internal.measurement.r3_2
import common.Checks

class ModelCache(private val store: Store) : LruCache<String, a0_2>(20) {
    // On a cache miss, applies or loads the stored config for the key and returns the cached entry
    override fun create(item: String): a0_2? {
        Checks.checkNotEmpty(item)
        store.ensureReady()
        Checks.checkNotEmpty(item)
        if (!TextUtils.isEmpty(item)) {
            val config: r3_2? = store.configs[item]
            // An entry is made only when a config is present and its y() is nonzero; otherwise
            // create returns null and nothing is cached for the key.
            if (config != null && config.y() != 0) {
                if (store.configs.containsKey(item) && store.configs[item] != null) {
                    store.applyConfig(item, store.configs[item])
                } else {
                    store.loadConfig(item)
                }
                // The returned entry is read from a snapshot of the store's own cache after the
                // config has been applied.
                return store.cache.snapshot()[item]
            }
        }
        return null
    }
}
