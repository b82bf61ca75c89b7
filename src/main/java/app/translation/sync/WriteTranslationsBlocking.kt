/*
 * Loads cached translations for a bundle into the store, blocking the calling thread while the
 * work runs on the IO dispatcher. On success store.translations holds the bundle's locale paired
 * with the fetched data. On failure the error is logged and rethrown out of invoke.
 */
package app.translation.sync

import app.common.CacheSettings
import app.common.LocalBundle
import app.common.Logger2
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

internal class WriteTranslationsBlocking(
    private val store: TranslationStore,
    private val config: LocalBundle
) : () -> Unit {

    override fun invoke() {
        runBlocking(Dispatchers.IO) {
            Logger2.info("Reading cached Translations for: ${config.label}")
            runCatching {
                val timeout = CacheSettings.timeout
                // A negative timeout reads without a time limit.
                if (timeout >= 0)
                    // The timeout is in milliseconds: 500 allows half a second and 0 times out at
                    // once. A timeout leaves store.translations unchanged, because the pair is
                    // assigned only after the fetch returns.
                    withTimeout(timeout) {
                        store.translations = Pair(
                            config.locale,
                            store.fetchTranslations(config)
                        )
                    }
                else
                    store.translations = Pair(
                        config.locale,
                        store.fetchTranslations(config)
                    )
            }.exceptionOrNull()?.apply {
                // A missing file adds a note naming the bundle and is logged without the
                // throwable; other errors pass the throwable along.
                Logger2.error(
                    "Reading cached Translation failed${
                        takeIf { it is FileNotFoundException }
                            ?.run { ": No cached file for \"${config.label}\" present" }
                            ?: ""
                    }", takeUnless { it is FileNotFoundException })
                throw this
            }

        }
    }
}
