package app.returns

import app.ui.binding.AccordionItemBinding
import app.wishlist.ItemHolder

internal class SelectedStateUpdater(private val item: ItemHolder) : (Boolean) -> Unit {
    override operator fun invoke(selected: Boolean) {
        // A negated attribute means "not checked" in a state set. binding must be an
        // AccordionItemBinding, or the cast throws.
        val stateSet = intArrayOf(if (selected) android.R.attr.state_checked else -android.R.attr.state_checked)
        (item.binding as AccordionItemBinding).chevron.setImageState(stateSet, true)
    }
}
