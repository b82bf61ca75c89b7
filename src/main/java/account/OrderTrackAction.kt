package account

/**
 * Order header action shown first (the cancel-order button); null hides the button.
 */
fun interface OrderTrackAction : () -> Unit
