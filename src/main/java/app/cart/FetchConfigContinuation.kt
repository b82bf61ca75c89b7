/*
 * Returns the remote config; on failure it falls back to the cached serialized copy and, if none
 * is cached, to JSON decoded from a ConfigSource looked up by class.
 */
package app.cart

import app.cache2.CacheProvider
import app.json.JsonHolder
import logging.Logger
import com.misavo.model.business.GetConfigBMImpl
import com.misavo.model.models.config.Config

class FetchConfigContinuation(private val configBm: GetConfigBMImpl) {
    suspend operator fun invoke(): Config =
        try {
            configBm.remoteConfig.fetchConfig()
        } catch (e: Exception) {
            Logger.error("Erreur au fetch de la config", e)
            CacheProvider.globalStore.getSerialized(Config.serializer(), "SITES_CONFIG", "config")
                ?: JsonHolder.json.decodeFromString(
                    Config.serializer(),
                    (com.google.firebase.perf.util.a_2.a!!.get(ConfigSource::class) as ConfigSource).title()
                )
        }
}
