package account

/**
 * Order header action for the Poshmark resale footer; null hides the Poshmark block.
 */
fun interface OrderInvoiceAction : () -> Unit
