package app.screens2

import app.views.ViewUtils

class VisibilityListener(private val container: ScreenContainer) : (Boolean?) -> Unit {
  override fun invoke(value: Boolean?) {
    // A null value leaves visibility unchanged; true shows, false hides.
    value?.let { ViewUtils.setHidden(container.binding, !it) }
  }
}
