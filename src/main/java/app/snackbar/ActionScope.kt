package app.snackbar

import app.screens2.StackScreen

/** Shows screens over a screen in a bottom sheet ([queue]), one at a time. */
class ActionScope {
    val queue = BottomSheet()

    /** The sheet (the same as [queue]). */
    val state: BottomSheet get() = queue

    /** Shows [screen] in the sheet, then runs [onShown]. */
    fun show(screen: StackScreen<*>, onShown: (() -> Unit)? = null) {
        queue.show(screen)
        onShown?.invoke()
    }

    fun dismiss() = queue.dismiss()
}
