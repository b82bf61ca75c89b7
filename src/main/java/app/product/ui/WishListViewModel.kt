package app.product.ui

import app.di2.Services
import app.model.ProductModel
import app.screens2.CoroutineLauncher
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import com.misavo.models.shop.ProductWithDataInterface

/**
 * The wishlist heart of a product ([wishListState] is its view, holding its state): the signed-in
 * user's wishlist ([repository], also [wishList]) and [isLoading], set while a tap's add or remove
 * is under way so the next state animates. A product card gives [product] and [loader] and calls
 * [updateButton]; the product page's [WishListButton] builds on it.
 */
open class WishListViewModel(product: ProductModel?, private val loader: ProgressPanel?) : CoroutineLauncher<ScreenContract>() {

    val wishListState: WishListButtonComponent = Services.components.newEmptyCart()

    /** Whether the heart starts full (the caller's knowledge of the wishlist). */
    var initialState: Boolean = false

    var isLoading = false

    val repository: ProductRepository = Services.sessionService.createWishListButtonModel(this)

    val wishList: ProductRepository get() = repository

    /** Whether the heart shows the product in the wishlist. */
    val isWishListed: Boolean get() = wishListState.value?.full ?: initialState

    private val heartProduct = product as? ProductWithDataInterface

    open fun getNavigator(): ProgressPanel? = loader

    open fun getPresenter(): ScreenContract = wishListState

    override fun getScreen(): ScreenContract = getPresenter()

    /**
     * A signed-in user gets the heart from the wishlist (a tap adds or removes); otherwise a tap
     * signs in first.
     */
    open fun updateWishListButton() {
        val product = heartProduct ?: return
        if (Services.session().user != null) {
            launch { WishListUpdateCoroutine3(this@WishListViewModel, product) }
        } else {
            wishListState.value = WishListButtonContract.WishListButtonState(initialState, WishListToggleAction(this, product), false)
        }
    }

    /** Shows [initialState], then the wishlist's answer, again after each change of the wishlist. */
    fun updateButton() {
        wishListState.value = WishListButtonContract.WishListButtonState(initialState, {}, false)
        observe(wishList.wishListEans) { updateWishListButton() }
    }
}
