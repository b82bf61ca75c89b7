/*
 * Shows a OneColorBinder's selection mark when the state is true and hides it when false.
 */
package app.customize

import app.ui.binding.SelectableButtonBinding
import app.utils.setVisible

class SelectedStateObserver(val owner: OneColorBinder): (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        val binding = owner.binding as SelectableButtonBinding
        binding.selected.setVisible(it)
    }
}
