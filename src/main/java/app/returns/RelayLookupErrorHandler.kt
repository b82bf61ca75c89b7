package app.returns

/**
 * Refreshes the map item when the relay-point lookup fails.
 */
class RelayLookupErrorHandler(val owner: ReturnMapItem) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        // The error itself is not used. The item just refreshes.
        owner.dispatcher.refresh()
    }
}
