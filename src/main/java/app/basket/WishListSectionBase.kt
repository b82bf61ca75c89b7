package app.basket

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ScreenContract
import app.shop.CheckoutStep
import app.shop.getWishListStatusOf
import com.misavo.models.shop.WishListProduct
import app.screens2.StackScreen

/**
 * Base of the basket's wish list section (row kind [kind]): its model is the basket wish list
 * source, living in this section's scope; its view is [placeholderBlock], whose list is
 * [modesBlock].
 */
abstract class WishListSectionBase(val kind: Int) : CoroutineLauncher<ScreenContract>() {
    val model: WishListSource = Services.sessionService.createBasketWishListRepository(this)

    /** Same as [model]. */
    val source: WishListSource get() = model

    abstract val modesBlock: CoroutineLauncher<*>

    abstract val placeholderBlock: ScreenContract

    override fun getScreen(): ScreenContract = placeholderBlock

    override fun destroy() {
        modesBlock.destroy()
        super.destroy()
    }
}

/** A list of rows (the [kind] of list is not used). */
fun ItemsState(@Suppress("UNUSED_PARAMETER") kind: Int): ItemsState = ItemsState()

/** The rows of the list: setting them replaces the rows. */
var ItemsState.items: List<CoroutineLauncher<*>>
    get() = values
    set(value) = setItems(value)

/** Idle for an available product, Empty for one out of stock (the shop's [getWishListStatusOf]). */
val WishListProduct.wishListStatusOf: CheckoutStep get() = getWishListStatusOf()

/** Runs [block] in this screen's scope. */
fun StackScreen<*>.launch2(block: WishListItemAction) = launch { block() }

/** Drops the section's view from the basket (after its last product was removed). */
fun VisibilityScreen.clear() = refresh3()

/** A tap on a wish list product of the basket: takes it out of the wish list, then drops the section. */
typealias RemovingWishListProductScreen = WishListItemAction
