package account

/**
 * Tap on a saved payment card's delete button.
 */
fun interface PaymentCardDeleteListener : () -> Unit
