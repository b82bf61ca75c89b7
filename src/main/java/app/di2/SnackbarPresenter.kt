/*
 * Shows a screen's message as a snackbar on its activity's decor view. The snackbar is moved to
 * the top edge, with a top margin equal to the window's top system inset. As a function object, it
 * fits any (BindingScreen, Message) -> Unit handler.
 */
package app.di2

import android.widget.FrameLayout
import app.screens2.BindingScreen
import app.screens2.ScreenContract
import com.google.android.material.snackbar.Snackbar

object SnackbarPresenter : (BindingScreen<*>, ScreenContract.Message) -> Unit {
    override fun invoke(bindingScreen: BindingScreen<*>, message: ScreenContract.Message) {
        val window = bindingScreen.activity.window
        val view = window.decorView
        val snackbar = Snackbar.make(view, message.content, 0)
        val snackbarLayout = snackbar.view

        // Pin the snackbar to the top, below the status bar inset
        val layoutParams = snackbarLayout.layoutParams
        // Layout params of any other type are left as they are, so the snackbar keeps its default
        // placement.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = 48
            val root = bindingScreen.activity.window?.decorView?.rootWindowInsets
            // rootWindowInsets is null while the view is unattached, so the margin falls back to
            // 0.
            layoutParams.topMargin = root?.systemWindowInsetTop ?: 0
            snackbarLayout.layoutParams = layoutParams
        }

        snackbar.show()
    }
}
