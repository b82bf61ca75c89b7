package returns

/**
 * Called when the user asks to change the return address.
 */
fun interface AddressChangeListener {
    operator fun invoke()
}
