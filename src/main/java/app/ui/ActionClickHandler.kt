/*
 * Forwards each new tap action to the bound item's animateVisibility.
 */
package app.ui


class ActionClickHandler(val binding: ReturnViewItem) : ((() -> Unit)?) -> Unit {

    override fun invoke(action: (() -> Unit)?) {
        binding.animateVisibility(action)
    }
}
