package app.snackbar

import app.screens2.StackScreen
import lifecycle.state.LiveDataProperty

/**
 * Shows one screen at a time in a dialog: [screen] is the model, [host] the state its view follows.
 */
class DialogHolder {
    var screen: StackScreen<*>? = null
    val host = Host()

    class Host {
        val owner = LiveDataProperty<StackScreen<*>?>(null)

        fun setOwner(screen: StackScreen<*>?) {
            owner.setValue(screen)
        }
    }

    fun show(screen: StackScreen<*>) {
        this.screen?.let { if (it !== screen) it.dialog = null }
        screen.dialog = this
        this.screen = screen
        host.setOwner(screen)
    }
}
