package returns

/**
 * Called when a contact row of the returns help is tapped.
 */
fun interface ContactTapListener {
    operator fun invoke()
}
