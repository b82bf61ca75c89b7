/*
 * Shows or hides the container's view for each non-null value, and null values change nothing.
 */
package app.screens2

import app.utils.setVisible

class VisibilityListener(private val container: ScreenContainer) : (Boolean?) -> Unit {
  override fun invoke(value: Boolean?) {
    value?.let { container.binding.setVisible(it) }
  }
}
