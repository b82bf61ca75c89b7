/*
 * Stores a new locale code in the CacheSettings repository and reloads it, then loads the pending
 * bundle when its version differs from the stored one; a missing repository is only logged.
 */
package app.locale

import shared.CacheSettings
import sh.Logger2

class LocaleUpdater : LocaleListener {
    override fun setLocale(isoLang: String) {
        CacheSettings.instance?.let { repository ->
            Logger2.debug("Setting custom Locale Code: $isoLang")
            // copy changes only localeCode and keeps the rest of the config.
            repository.updateConfig(repository.config.copy(localeCode = isoLang))
        } ?: Logger2.error("Phrase has not been initialized", null)

        CacheSettings.instance?.load()
            ?: Logger2.error("Phrase has not been initialized", null)

        val repository = CacheSettings.instance
        if (repository == null) {
            Logger2.error("Phrase has not been initialized", null)
        }
        if (repository != null) {
            val config = repository.config
            val storedVersion = repository.bundleStore.currentVersion(config)
            // With no pending update and no stored version, both are null and nothing loads.
            val pendingVersion = CacheSettings.pendingUpdate?.b as String?
            if (storedVersion == pendingVersion) {
                Logger2.info("No pending updates available for: ${config.localeCode}")
            } else {
                Logger2.info("Loading pending update for: ${config.localeCode}")
                repository.loadPendingBundle(config)
            }
        }
    }
}
