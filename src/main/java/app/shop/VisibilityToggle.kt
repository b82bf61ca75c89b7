package app.shop

import app.ui.binding.TitledListBinding
import sections.TitledListViewHolder
import views.setVisible

// `invoke(true)` hides the list root, `invoke(false)` shows it.
class VisibilityToggle(private val outer: TitledListViewHolder) : (Boolean) -> Unit {

    override fun invoke(hidden: Boolean) {
        // The cast throws ClassCastException if the holder's binding isn't a TitledListBinding.
        val binding = outer.binding as TitledListBinding
        binding.root.setVisible(!hidden)
    }
}
