package shop

/** Navigation of the product page: back arrow and pull to refresh. */
interface ProductDetailListener {
    fun onTapBack()

    fun onRefresh()
}
