package app.ui

import app.returns.ReturnViewItem

class ActionClickHandler(val binding: ReturnViewItem) : ((() -> Unit)?) -> Unit {

    override fun invoke(action: (() -> Unit)?) {
        // The tap action, possibly null, goes to animateVisibility.
        binding.animateVisibility(action)
    }
}
