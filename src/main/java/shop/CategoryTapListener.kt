package shop

/** Tap on a category block. */
fun interface CategoryTapListener {
    fun onTapCategory()
}
