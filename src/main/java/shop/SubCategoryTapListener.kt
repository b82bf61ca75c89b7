package shop

/** Tap on a sub-category of the shop navigator. */
fun interface SubCategoryTapListener {
    fun onTapSubCategory()
}
