package account

/**
 * Tap on the empty wishlist's button: goes to the collection.
 */
fun interface SeeCollectionListener : () -> Unit
