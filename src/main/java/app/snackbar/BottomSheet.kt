package app.snackbar

import app.screens2.StackScreen
import lifecycle.state.LiveDataProperty

/**
 * Shows one screen at a time in a bottom sheet; its view observes [shown].
 */
class BottomSheet {
    val shown = LiveDataProperty<StackScreen<*>?>(null)

    val screen: StackScreen<*>? get() = shown.data

    fun show(screen: StackScreen<*>) {
        this.screen?.let { if (it !== screen) it.bottomSheet = null }
        screen.bottomSheet = this
        shown.setValue(screen)
    }

    /** Closes the sheet; the screen it showed no longer points at it. */
    fun dismiss() {
        screen?.bottomSheet = null
        shown.setValue(null)
    }

    /** Released with the screen that owns it: the sheet closes. */
    fun release() = dismiss()
}
