package app.account

class ToggleTrackingJob(
    val toggle: TogglePrivacyViewModel,
    val enabled: Boolean
) {
    /**
     * The toggle's source must be a ToggleSource, or the cast throws.
     */
    suspend fun run() {
        (toggle.source as ToggleSource).applyToggle(enabled)
    }
}
