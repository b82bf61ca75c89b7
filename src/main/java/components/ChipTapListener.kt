package components

/** Tap on a chip (a selectable label). */
fun interface ChipTapListener {
    fun onTap()
}
