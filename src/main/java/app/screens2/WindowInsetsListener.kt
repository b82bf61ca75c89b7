/*
 * Passes applied window insets to an optional padding action and returns them unchanged, so the
 * view's insets are not consumed here.
 */
package app.screens2

import android.view.View
import android.view.WindowInsets
import app.shop.InsetsPaddingAction

class WindowInsetsListener(private val listener: InsetsPaddingAction?) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        listener?.invoke(windowInsets)
        return windowInsets
    }
}
