/*
 * Observes the wish-list source and turns each emission into rows. Products whose wishListStatusOf
 * is Idle become WishListRow entries, each with a removal action, and the placeholder's visible
 * flag is set along with the rows.
 */
package app.basket

import app.di2.Services
import app.basket.WishListSectionBase as ReturnStateHolder
import app.screens2.ItemsState
import app.screens2.StackScreen
import app.shop.CheckoutStep
import app.basket.wishListStatusOf
import app.wishlist.WishListRow

class BasketWishListItemModel(screen: StackScreen<*>) : ReturnStateHolder(2) {
    val listState = ItemsState(0)
    override val modesBlock get() = listState
    /**
     * Resolved once at construction by casting listState's screen to ListScreen; any other screen
     * type throws ClassCastException here.
     */
    val placeholder = Services.primaryService.placeholderFor(listState.getScreen() as app.screens2.ListScreen)
    override val placeholderBlock get() = placeholder

    init {
        // Each emission from the inherited model's flow replaces the whole row list.
        observe((model as WishListSource).flow()) { items ->
            if (items.isNullOrEmpty()) {
                placeholder.visible = false
                listState.items = emptyList()
            } else {

                // If no product is Idle, the rows end up empty while placeholder.visible is still
                // set true.
                val availableItems =
                    items.filter { it.wishListStatusOf == CheckoutStep.Idle }
                        .map { product ->
                            WishListRow(product, WishListItemAction2(screen, this, product))
                        }

                listState.items = availableItems
                placeholder.visible = true
            }
        }
    }
}
