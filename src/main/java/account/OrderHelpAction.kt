package account

/**
 * Order header see-bill action (see-bill button).
 */
fun interface OrderHelpAction : () -> Unit
