package returns

/**
 * Called when the header of a return option card is tapped.
 */
fun interface ReturnOptionTapListener {
    operator fun invoke()
}
