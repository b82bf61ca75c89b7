/*
 * Shows or hides the owner screen's edition box, whose binding must be an EditionFormBinding.
 */
package app.tunnel

import app.ui.binding.EditionFormBinding
import app.utils.setVisible

internal class BoxEditionVisibility(private val owner: EditionFormScreen) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    (owner.binding as EditionFormBinding).boxEdition.setVisible(visible)
  }
}
