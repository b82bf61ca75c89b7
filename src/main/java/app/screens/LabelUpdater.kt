package app.screens

import app.richtext.ColorSpec
import app.ui.binding.SwitcherItemBinding

class LabelUpdater(val owner: ReturnMapPresenter) : (ColorSpec) -> Unit {
    override fun invoke(color: ColorSpec) {
        // Assumes the owner's binding is a SwitcherItemBinding, or the cast throws.
        val label = (owner.binding as SwitcherItemBinding).tvLabel
       owner.applyTextColor(label,color)
    }
}
