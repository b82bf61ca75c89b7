package home

/** Tap on a tab bar item. */
fun interface TabTapListener {
    operator fun invoke()
}
