package product.detail

/** "Alert me" on a product card whose article is not available. */
interface NotifyAvailableAction : () -> Unit
