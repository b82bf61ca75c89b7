/*
 * Loads translation data as a callable. If the given file exists, it is parsed with the store's
 * cacheParser.
 */
package app.translation.sync

import app.common.LocalBundle
import com.phrase.android.sdk.repo.PhraseData
import java.io.File
import java.io.FileInputStream

internal class ReadTranslationFile(
    private val file: File,
    private val store: TranslationStore,
    private val config: LocalBundle
) : () -> PhraseData {

    override fun invoke(): PhraseData {
        return if (file.exists()) {
            FileInputStream(file).use { store.cacheParser.parse(it) }
        } else {
            // Otherwise translationsDir/<localeHash>.xml is parsed with the regular parser; if
            // that file is missing too, FileNotFoundException reaches the caller.
            FileInputStream(
                File(
                    store.translationsDir,
                    "${config.localeHash}.xml"
                )
            ).use { store.parser.parse(it) }
        }
    }
}
