package blocks

/** Tap on a push (highlighted link) block. */
fun interface PushTapListener {
    fun onTapPush()
}
