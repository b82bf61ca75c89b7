/*
 * Declares a cache namespace whose image caches are SerialCache entries in the global store, each
 * serialized as CloudinaryImageResources and filled by a lambda that calls imageApi.fetch.
 */
package app.cart

import app.cache2.CacheNamespace
import app.cache2.CacheNamespace.SerialCache
import app.cache2.CacheProvider
import cloudinary.CloudinaryApi
import cloudinary.CloudinaryApiImpl
import com.misavo.model.models.cloudinary.CloudinaryImageResources
import state.RootState

// CloudinaryBMImpl
class CloudinaryBMImpl(rootState: RootState) : CacheNamespace(null) {
    /**
     * Declared before the caches, so it is already set when the init block and property
     * initializers run in textual order.
     */
    private val imageApi: CloudinaryApi = CloudinaryApiImpl()

    init {
        // The history cache is built but not kept.
        SerialCache(
            key = "HISTORY_IMAGES", serializer = CloudinaryImageResources.serializer(),
            provider = CacheProvider.globalStore, expirationTime = 48 * 60 * 60 * 1000L
        ) { imageApi.fetch("website/features/history", null, false) }
    }

    /**
     * Expiration is 30 * 60 * 1000 = 1,800,000 ms, thirty minutes.
     */
    val misavoLoversImages = SerialCache(
        key = "MISAVO_LOVERS_IMAGES", serializer = CloudinaryImageResources.serializer(),
        provider = CacheProvider.globalStore, expirationTime = 30 * 60 * 1000L
    ) { imageApi.fetch("folder=website/features/sezanelovers", 216, true) }

}
