package returns

/**
 * Called when a product line of a return is tapped.
 */
fun interface ReturnProductListener {
    operator fun invoke()
}
