package returns

/**
 * Called when the header of a relay point row is tapped (expands or collapses it).
 */
fun interface RelaySelectListener {
    operator fun invoke()
}
