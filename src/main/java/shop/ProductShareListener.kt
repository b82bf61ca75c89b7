package shop

/** Tap on the share button of the product page. */
fun interface ProductShareListener {
    fun onTapShare()
}
