package app.shop

import app.ui.binding.TitledListBinding
import app.screens2.BindingScreen
import app.utils.setVisible

// `invoke(true)` hides the list root, `invoke(false)` shows it.
class VisibilityToggle(private val outer: BindingScreen<*>) : (Boolean) -> Unit {

    override fun invoke(hidden: Boolean) {
        // The cast throws ClassCastException if the holder's binding isn't a TitledListBinding.
        val binding = outer.binding as TitledListBinding
        binding.root.setVisible(!hidden)
    }
}
