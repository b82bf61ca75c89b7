/*
 * Wraps a named filter in a toggle row from the primary service; each tap flips enabled, syncs the
 * checkbox, then calls onToggle.
 */
package app.shop

import app.di2.Services
import filter.NamedFilter
import app.screens2.ScreenContract

class FilterItem(
    @JvmField val filter: NamedFilter,
    var enabled: Boolean,
    private val onToggle: () -> Unit
) : FilterRowBase() {
  val toggleItem: FilterCheckItem = Services.primaryService.createToggleItem(filter.name, enabled) {
    enabled = !enabled
    toggleItem.setChecked(enabled)

    onToggle()
  }

  override fun getScreen(): ScreenContract = toggleItem
}
