/*
 * Drives a product list section with a header, and keeps products taken out of the list on screen.
 * setProducts merges each new list with the last one shown and builds one row per product, using
 * the in-list or not-in-list icon and actions. The state it keeps is what applyPendingProducts and
 * reset work on. The header is hidden while the list is empty.
 */
package app.wishlist

import app.screens2.ListScreen
import app.di2.Services
import app.richtext.DrawableRes
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ScreenContract
import app.screens2.StackScreen
import app.sections.SectionController
import app.shop.getSubtitle
import com.misavo.models.shop.ProductWithDataInterface

class ProductListSection(
    val screen: StackScreen<*>,
    label: String,
    seeAllLabel: String,
    action: () -> Unit,
    val iconIsInList: DrawableRes,
    val iconNotInList: DrawableRes,
    val onAddClick: (ProductWithDataInterface) -> Unit,
    val onRemoveClick: (ProductWithDataInterface) -> Unit,
    val computeEmptyListItem: () -> CoroutineLauncher<*>
) : SectionController(1) {

    /**
     * products is what was last shown, including products taken out; elementsInList is the list
     * last passed in.
     */
    private class ProductListState(
        val products: List<ProductWithDataInterface>?,
        val elementsInList: List<ProductWithDataInterface>
    )

    private var lastState: ProductListState? = null

    val items = ItemsState()
    val header = Services.primaryService.createSectionHeader(items.getScreen() as ListScreen, label, action, seeAllLabel)

    /**
     * Redraws with only the last in-list products, dropping those kept after removal; does nothing
     * when no state is kept.
     */
    fun applyPendingProducts() {
        lastState?.let {
            val elementsInList = it.elementsInList
            lastState = null
            setProducts(elementsInList)
        }
    }

    /** Forgets the products taken out of the list, so the next list is shown alone. */
    fun reset() {
        lastState = null
    }

    fun setProducts(productsInList: List<ProductWithDataInterface>) {
        if (productsInList.isEmpty()) {
            header.setVisible(false)
            lastState = null
            val emptyState = listOf(computeEmptyListItem())
            items.setItems(emptyState)
        } else {
            // Old products keep their order, each swapped for a new product with the same subtitle
            // if there is one, and new products come after. Example: shown [A, B, C] and new list
            // [A2, C2], where A2 and C2 match A and C by subtitle, gives [A2, B, C2]. B stays as a
            // not-in-list row.
            val l = lastState?.products.let {
                if (it != null) {
                    it
                        .map { p -> p to productsInList.firstOrNull { pp -> pp.getSubtitle() == p.getSubtitle() } }
                        .map { (old, useNew) -> useNew ?: old }
                        .toSet()
                        .plus(productsInList)
                        .toList()
                } else {
                    productsInList
                }
            }

            lastState =
                ProductListState(l, productsInList)

            val newState = l.map {
                if (it in productsInList) {
                    WishListProductItem(
                        it, iconIsInList,
                        installerCoroutine = ProductAvailabilityAction(it, this),
                        selectionScope = ProductClickAction(it, this),
                    )
                } else {
                    WishListProductItem(
                        it, iconNotInList,
                        installerCoroutine = StockAlertAction(it, this),
                        selectionScope = ProductSelectAction(it, this)
                    )
                }
            }
            items.setItems(newState)
            header.setVisible(true)
        }
    }

    override fun headerItem(): ScreenContract {
        return header
    }

    override fun contentItem(): CoroutineLauncher<*> {
        return items
    }

}
