package app.tunnel

import app.ui.binding.EditionFormBinding
import app.views.ViewVisibility

internal class SavedBoxBinder(private val owner: BasketScreenModel) : (TunnelView.SavedZone?) -> Unit {
  override fun invoke(input: TunnelView.SavedZone?) {
    val binding = owner.binding as EditionFormBinding
    // Null hides the box but leaves the previous title and text in the views.
    var visibility = false
    if (input != null) {
      binding.title.setText(input.title)
      binding.text.setText(input.text)
      visibility = true
    }
    ViewVisibility.setVisible(binding.boxSaved, visibility)
  }
}
