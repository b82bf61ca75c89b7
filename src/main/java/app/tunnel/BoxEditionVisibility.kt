package app.tunnel

import app.ui.binding.EditionFormBinding
import app.views.ViewVisibility

internal class BoxEditionVisibility(private val owner: BasketScreenModel) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    // Throws if the owner's binding is not an EditionFormBinding.
    ViewVisibility.setVisible((owner.binding as EditionFormBinding).boxEdition, visible)
  }
}
