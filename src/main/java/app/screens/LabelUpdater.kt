/*
 * Callback that colours a switcher item's label with the given ColorSpec through
 * BindingScreen.applyTextColor.
 */
package app.screens

import app.richtext.ColorSpec
import app.screens2.BindingScreen
import app.ui.binding.SwitcherItemBinding

class LabelUpdater(val owner: ViewAnimatorHolder) : (ColorSpec) -> Unit {
    override fun invoke(color: ColorSpec) {
        val label = (owner.binding as SwitcherItemBinding).tvLabel
       BindingScreen.applyTextColor(label,color)
    }
}
