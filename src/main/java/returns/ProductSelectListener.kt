package returns

/**
 * Called when a returnable product row is tapped (selects or unselects it).
 */
fun interface ProductSelectListener {
    operator fun invoke()
}
