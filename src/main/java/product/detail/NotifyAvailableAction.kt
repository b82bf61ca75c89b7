package product.detail

/** "Alert me" on a product card whose article is not available. */
fun interface NotifyAvailableAction {
    fun onNotifyAvailable()
}
