package account

/**
 * Order header contact action (contact button).
 */
fun interface OrderReturnAction : () -> Unit
