package app.account

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The tracking-consent screen's model. */
typealias TogglePrivacyViewModel = TogglePrivacy

/** Stores the tracking choice and switches the trackers with it, launched from the switch. */
class ToggleTrackingJob(
    val toggle: TogglePrivacyViewModel,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    constructor(toggle: TogglePrivacyViewModel, enabled: Boolean, continuation: Continuation<*>?) : this(toggle, enabled)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The toggle's source must be a ToggleSource, or the cast throws.
     */
    suspend fun run() {
        (toggle.source as ToggleSource).applyToggle(enabled)
    }
}
