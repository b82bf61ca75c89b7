package app.returns

import app.ui.binding.AccordeonItemBinding
import app.wishlist.ItemHolder

internal class SelectedStateUpdater(private val item: ItemHolder) : (Boolean) -> Unit {
    override operator fun invoke(selected: Boolean) {
        // A negated attribute means "not checked" in a state set. binding must be an
        // AccordeonItemBinding, or the cast throws.
        val stateSet = intArrayOf(if (selected) android.R.attr.state_checked else -android.R.attr.state_checked)
        (item.binding as AccordeonItemBinding).chevron.setImageState(stateSet, true)
    }
}
