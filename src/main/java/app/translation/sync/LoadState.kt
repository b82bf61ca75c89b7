package app.translation.sync

/** Sealed result of a load operation: Idle, Data (version), or Error. */
internal sealed class LoadState {
    /**
     * A single shared instance, compared by identity.
     */
    object Idle : LoadState()

    data class Data(val version: String) : LoadState()

    data class Error(val e: Throwable) : LoadState()
}
