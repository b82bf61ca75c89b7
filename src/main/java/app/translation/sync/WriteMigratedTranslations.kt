/*
 * Logs, then writes whatever PhraseData phraseDataRef holds at call time to the store for this
 * bundle, with a no-op completion.
 */
package app.translation.sync

import app.common.LocalBundle
import app.common.Logger2
import com.phrase.android.sdk.repo.PhraseData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun writeMigratedTranslations(
    scope: CoroutineScope,
    store: TranslationStore,
    config: LocalBundle,
    phraseDataRef: Ref.ObjectRef<PhraseData>
) {
    Logger2.info("Writing migrated Translations")
        // Any exception from write is caught and discarded, so the caller carries on.
        runCatching {
            store.write(
                config = config,
                translations = phraseDataRef.element,
                onComplete = NoOpBlock.NO_OP
            )
        }
}
