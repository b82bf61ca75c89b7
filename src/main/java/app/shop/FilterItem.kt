package app.shop

import app.di2.Services
import app.model.CatalogFilter
import app.screens2.ScreenContract

class FilterItem<P : CatalogFilter>(
    private val filter: P,
    private var enabled: Boolean,
    private val onToggle: () -> Unit
) : FilterRowBase() {
  /**
   * The flag is flipped and pushed to the toggle before onToggle runs, so listeners see the new
   * state.
   */
  private val toggleItem = Services.primaryService.createToggleItem(filter.name, enabled) {
    enabled = !enabled
    toggleItem.setChecked(enabled)

    onToggle()
  }

  override fun getScreen(): ScreenContract = toggleItem
}
