/*
 * Drives one cart button for either a product page or a wishlist entry. The caller picks a source
 * with setProduct, bindProduct or setWishListProduct, and each of these rewrites the button's
 * label, icon, enabled flag and tap action. Taps that add something run addToCart, which either
 * opens the customization screen or launches a coroutine that calls CartRepository. That coroutine
 * ends in a success callback or, after a delay, an error report and a refresh state. The product
 * fields and wishListProduct are kept mutually exclusive, so the wishlist path in addToCart runs
 * only after setWishListProduct.
 */
package app.product.ui

import app.dispatch.Dispatcher as ActionDispatcher
import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.shop.CustomizeProduct
import app.shop.ProductItem
import app.shop.isPersonalizable
import app.shop.setState
import app.snackbar.BottomSheet as SnackbarNavigator
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import kotlinx.coroutines.delay

/**
 * quantity goes unchanged to both repository calls, null included. compactLabel drops the prefix
 * text from the pre-order and coming-soon labels. navigator is used only to show a ProductItem
 * when an out-of-stock button is tapped while a wishlist entry is set.
 */
open class AddProductButton(val navigator: SnackbarNavigator? = null, val compactLabel: Boolean = false, private val onAddedCallback: (() -> Unit)? = null, private val quantity: Int? = null) : BaseSection() {

    var product: Product? = null
    var variant: Variant? = null
    var item: Item? = null
    /**
     * Set only through setWishListProduct, and setProduct resets it to null; a non-null value is
     * what makes addToCart take the wishlist path.
     */
    var wishListProduct: WishListProduct? = null
        private set

    override fun getScreen(): ScreenContract
        = button

    private val cartRepository: CartRepository = Services.service()

    /**
     * Until one of the setters runs, the button keeps the Default state and the no-op IdleAction
     * it is created with.
     */
    val button = Services.components.createRefund(true, null, null, IdleAction, components.AddProductButton.ButtonState.Default)

    fun bindProduct(product: Product?) {
        // A null product clears variant and item too, which sends updateButton to its disabled
        // branch.
        setProduct(product, product?.selectedVariant, product?.selectedVariant?.selectedItem)
    }

    /**
     * isEditing is forwarded to CustomizeProduct or to the repository's addToCart, and the tap
     * handler from showAddButton always passes false. With neither a wishlist product nor a
     * variant set, the call does nothing.
     */
    internal fun addToCart(isEditing: Boolean) {
        this.wishListProduct?.let { wishProduct ->
            CoroutineLauncher.launch(this) {
                button.setState(CheckoutView.ViewEvent.ActionBack.INSTANCE)
                try {
                    cartRepository.addWishlistItem(wishProduct, quantity)
                    button.hideProgress()
                    button.setState(CheckoutView.ViewEvent.ShowCallback {
                        onAddedCallback?.invoke()
                    })
                } catch (e: Exception) {
                    // After a failure the button waits 2000 ms, reports the error with the generic
                    // error label and switches to ActionRefresh; the exception is not rethrown.
                    delay(2000L)
                    reportError(this@AddProductButton, e, Services.strings.errorLabel())
                    button.setState(CheckoutView.ViewEvent.ActionRefresh.INSTANCE)
                }
            }
        } ?: this.variant?.let { variant ->
            // Customizable variants open the customization screen instead of being added directly
            variant.customisation?.also { customisationData ->
                this.item?.let { item ->
                    SpecHolder.INSTANCE.navigateTo(CustomizeProduct(CustomizeProduct.CustomizeMode.VariantMode(variant, item, isEditing), customisationData, onAddedCallback), null)
                    // Returns from addToCart itself, so no coroutine is launched and the cart is
                    // not touched here; CustomizeProduct receives onAddedCallback instead.
                    return
                }
            }
            CoroutineLauncher.launch(this) {
                button.setState(CheckoutView.ViewEvent.ActionBack.INSTANCE)
                // Item is read again inside the coroutine, so a setter call made between the tap
                // and this point decides which item, if any, is added.
                this@AddProductButton.item?.also { item ->
                    try {
                        cartRepository.addToCart(item, variant, isEditing, quantity)
                        button.hideProgress()
                        button.setState(CheckoutView.ViewEvent.ShowCallback { onAddedCallback?.invoke() })
                    } catch (e: Exception) {
                        delay(2000L)
                        reportError(this@AddProductButton, e, Services.strings.errorLabel())
                        button.setState(CheckoutView.ViewEvent.ActionRefresh.INSTANCE)
                    }
                }
            }
        }
    }

    private fun showAddButton() {
        button.showMessage(Services.strings.addToCartLabel())
        button.hideProgress()
        button.showItems(null)
        button.isEnabled = true
        // Tapping this state always adds with isEditing false.
        button.setOnClose {
            this.addToCart(false)
        }
    }

    /**
     * Clears wishListProduct so that addToCart takes the variant path, then recomputes the button
     * from the new variant and item.
     */
    fun setProduct(product: Product?, variant: Variant?, item: Item?) {
        this.product = product
        this.variant = variant
        this.item = item
        this.wishListProduct = null
        updateButton()
    }

    /**
     * Clears the product fields and, unlike setProduct, configures the button directly instead of
     * calling updateButton. A personalizable entry gets the add button; any other entry, or null,
     * gets the out-of-stock label with the alert icon while staying enabled.
     */
    fun setWishListProduct(wishListProduct: WishListProduct?) {
        this.product = null
        this.variant = null
        this.item = null
        this.wishListProduct = wishListProduct
        if (wishListProduct != null && wishListProduct.isPersonalizable) {
            showAddButton()
        } else {
            button.showMessage(Services.strings.outOfStockLabel())
            button.hideProgress()
            button.showItems(Services.icons.alertIcon())
            button.isEnabled = true
            // If wishListProduct is still set at tap time, the dispatched block shows a
            // ProductItem for the current user through navigator, and does nothing when there is
            // no user or no navigator. Otherwise AddToCartAction is dispatched.
            button.setOnClose {
                this.wishListProduct?.let { product ->
                    ActionDispatcher.dispatch {
                        Services.getRootState().currentUser()?.let {
                            this.navigator?.show(ProductItem(it, product))
                        }
                    }
                } ?: ActionDispatcher.dispatch(AddToCartAction(this))
            }
        }
    }

    /**
     * States are tried in this order: missing variant or item, in another basket, pre-order,
     * available, then out of stock. For example, an available variant whose item is inOtherBasket
     * shows the disabled in-other-basket label even if it is a pre-order.
     */
    open fun updateButton() {
        val variant = this.variant
        val item = this.item
        if (variant != null && item != null) {
            val isAvailable: Boolean = variant.available
            if (isAvailable && item.inOtherBasket) {
                button.showMessage(Services.strings.inOtherBasketLabel())
                button.hideProgress()
                button.showItems(null)
                button.isEnabled = false
                button.setOnClose(DisabledAction)
                return
            }
            val showShortLabel = compactLabel
            if (isAvailable && item.available) {
                //Check if pre-order
                if (variant.preOrder == true) {
                    val preOrderDate = variant.preorderDate
                    // With compactLabel false the text is the prefix, " - ", the label, then the
                    // date, as "<prefix> - <label> <date>"; with compactLabel true the prefix is
                    // dropped.
                    val label = if (showShortLabel) Services.strings.preOrderLabel() else Services.strings.preOrderPrefix() + " - " + Services.strings.preOrderLabel()
                    button.showMessage("$label $preOrderDate")
                    button.hideProgress()
                    button.showItems(null)
                    button.isEnabled = true
                    button.setOnClose {
                        // Tapping a pre-order button dispatches DismissAction rather than adding
                        // to the cart.
                        ActionDispatcher.dispatch(DismissAction(this))
                    }
                    return
                }
            }
            if (isAvailable && item.available) {
                showAddButton()
                return
            } else {
                val availableSoon = variant.availableSoon
                if (!availableSoon && isAvailable && (!isAvailable || item.available)) {
                    return
                } else {
                    // The coming-soon prefix appears only when availableSoon is true and
                    // compactLabel is false; every other case shows the bare out-of-stock label.
                    val label = if (showShortLabel || !availableSoon) Services.strings.outOfStockLabel() else Services.strings.comingSoonLabel() + " - " + Services.strings.outOfStockLabel()
                    button.showMessage(label)
                    button.hideProgress()
                    button.showItems(Services.icons.alertIcon())
                    button.isEnabled = true
                    button.setOnClose {
                        // When this state was reached through setProduct, wishListProduct is null,
                        // so the tap dispatches AddToCartAction.
                        this.wishListProduct?.let { product ->
                            ActionDispatcher.dispatch {
                                Services.getRootState().currentUser()?.let {
                                    this.navigator?.show(ProductItem(it, product))
                                }
                            }
                        } ?: ActionDispatcher.dispatch(AddToCartAction(this))
                    }
                    return
                }
            }
        } else {
            // Without both a variant and an item, the button shows the add label but is disabled,
            // and its tap handler is replaced with the no-op UnavailableAction.
            button.showMessage(Services.strings.addToCartLabel())
            button.hideProgress()
            button.showItems(null)
            button.isEnabled = false
        }
        button.setOnClose(UnavailableAction)
    }

    /**
     * No-op tap handlers: UnavailableAction is used when variant or item is missing,
     * DisabledAction for the in-other-basket state, and IdleAction at construction.
     */
    private object UnavailableAction : Function0<Unit> {
        override fun invoke() {}
    }

    private object DisabledAction : Function0<Unit> {
        override fun invoke() {}
    }

    private object IdleAction : Function0<Unit> {
        override fun invoke() {}
    }

}
