package shop

/** Add to basket from the product page; lastMinute is true for the last-minute shipping button. */
fun interface AddToBasketListener {
    fun onAddToBasket(lastMinute: Boolean)
}
