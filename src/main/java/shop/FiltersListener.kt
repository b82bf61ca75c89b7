package shop

/** Reset of all the filters of a product list. */
fun interface FiltersListener {
    fun onReset()
}
