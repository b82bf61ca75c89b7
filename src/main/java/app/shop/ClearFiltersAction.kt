/*
 * Clears every size, typology and color choice on the owning FilterableProductList. It then
 * unchecks all three option lists through applySelection and calls refresh, so the apply button
 * reflects the empty selection.
 */
package app.shop

import app.shop.FilterableProductList.Companion.applySelection
import shop.FiltersListener

class ClearFiltersAction(private val owner: FilterableProductList) : FiltersListener
{
    override fun invoke()
    {
        with(owner)
        {
            val empty = emptyList<Nothing>()

            selectedFilters = selectedFilters.copy(
                sizes = empty,
                typologies = empty,
                colors = empty
            )

            sizeOptions.applySelection(empty)
            typologyOptions.applySelection(selectedFilters.typologies)
            colorOptions.applySelection(selectedFilters.colors)

            refresh()
        }
    }
}
