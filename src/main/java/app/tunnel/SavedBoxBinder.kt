/*
 * Shows the saved box with the zone's title and text when a zone is given; null hides the box and
 * leaves the previous texts in place.
 */
package app.tunnel

import app.ui.binding.EditionFormBinding
import app.utils.setVisible

internal class SavedBoxBinder(private val owner: EditionFormScreen) : (TunnelView.SavedZone?) -> Unit {
  override fun invoke(input: TunnelView.SavedZone?) {
    val binding = owner.binding as EditionFormBinding
    var visibility = false
    if (input != null) {
      binding.tvTitle.setText(input.title)
      binding.tvTexte.setText(input.text)
      visibility = true
    }
    binding.boxSaved.setVisible(visibility)
  }
}
