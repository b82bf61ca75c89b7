/*
 * Installs each new callback as the click handler of the button holder's root view.
 */
package app.product.ui

import views.ViewExtensions

internal class RootFadeBinder(
    private val holder: ButtonHolder
) : (() -> Unit) -> Unit {
    override fun invoke(value: () -> Unit) {
        ViewExtensions.setOnClick(holder.binding.root, value, true, 500)
    }
}
