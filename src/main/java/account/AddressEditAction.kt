package account

/**
 * Tap on an address row: opens the address for editing.
 */
fun interface AddressEditAction : () -> Unit
