/*
 * Adds products, wish-list entries and e-cards to the shopper's cart, and opens a remote order
 * when no usable cart exists. Each entry point reads the cart state from the root state and treats
 * a missing or expired cart as absent. Item adds then either go through the existing cart's
 * business object or let createCart open an order that already holds the item. Tracking follows,
 * and the resulting state is written back to the root state.
 */
package app.cart

import app.cache2.CacheNamespace
import app.checkout.model.ECardInfos
import app.checkout.model.PaymentResult
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct
import com.misavo.states.CartStateInfos
import com.misavo.states.globalRootState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import app.di4.DiContainer.Companion.get
import logging.ErrorLogger
import state.CartContext
import state.CartState
import state.RootState
import store.api.CartApi
import tracking.SegmentTracker
import tracking.ShopTracker

class CartBusiness(val rootState: RootState) : CacheNamespace("cart_business") {

    val cartState = MutableStateFlow<PaymentResult>(PaymentResult.NoConfirmation)

    private val cartRepository = get<CartApi>()
    private val analytics = get<ShopTracker>()
    private val cartUpdater = get<SegmentTracker>()

    internal var job: Job? = null
    internal val ioScope = Dispatchers.IO + SupervisorJob()

    suspend fun addEcard(context: CartContext, data: ECardInfos) {
        val existingState = rootState.currentCartState()
        // A missing or expired cart is replaced by a new empty order, which is stored before the
        // continuation runs.
        val validState = existingState?.takeIf { it.cart != null && !it.cart.isExpired() }
            ?: createCart(context, null, null, null, null).also { rootState.updateCartState(it) }

        validState.cartBM.executeWithErrorHandling {
            AddECardContinuation(validState.cartBM, context, data)()
        }
    }

    suspend fun addToCart(
        context: CartContext,
        variant: Variant,
        selectedItem: Item,
        fromWishlist: Boolean,
        customizationSelection: CustomizationSelection?,
        position: Int?,
        gaId: Long?
    ) {
        val existingState = rootState.currentCartState()
        // Only an existing cart gets add. A new cart receives the EAN in its creation request
        // instead, and gaId is forwarded only in that case.
        val validState = existingState?.takeIf { it.cart != null && !it.cart.isExpired() }?.also {
            it.cartBM.add(context, listOf(selectedItem.ean), fromWishlist, customizationSelection, null)
        } ?: createCart(context, selectedItem.ean, fromWishlist, customizationSelection, gaId)

        // Tracking works on a copy of the variant with the chosen item set.
        val variantWithItem = variant.copy(selectedItem = selectedItem)
        validState.cartBM.addTrackingVariantData(variantWithItem.code, variantWithItem)
        analytics.trackVariantEvent(variantWithItem, "added_to_cart")
        analytics.trackSearch("items_basket", variantWithItem.tracking?.category)
        cartUpdater.trackProductAdded(validState.cart, fromWishlist, variantWithItem, position)
        // On the new-cart path, the root state sees the cart only here, after tracking.
        rootState.updateCartState(validState)
    }

    suspend fun addWishListToCart(
        context: CartContext,
        product: WishListProduct,
        position: Int?,
        gaId: Long?
    ) {
        val existingState = rootState.currentCartState()
        // Without a path or a current catalog, fullProduct is null and no variant tracking data is
        // registered below.
        val fullProduct = product.path?.let { rootState.currentContext()?.catalogBM?.getProduct(it) }
        val validState = existingState?.takeIf { it.cart != null && !it.cart.isExpired() }?.also {
            // Wish-list adds always pass fromWishlist as false and no customization.
            it.cartBM.add(context, listOf(product.ean), false, null, null)
        } ?: createCart(context, product.ean, false, null, gaId)

        fullProduct?.let {
            validState.cartBM.addTrackingVariantData(it.selectedVariant.code, it.selectedVariant)
        }

        analytics.trackWishListAdded("added_to_cart", product)
        analytics.trackSearch("items_basket", product.tracking?.category)
        cartUpdater.trackWishListProductAdded(validState.cart, false, product, position)
        rootState.updateCartState(validState)
    }

    private suspend fun createCart(
        context: CartContext,
        itemEan: String?,
        fromWishlist: Boolean?,
        customizationSelection: CustomizationSelection?,
        gaId: Long?
    ): CartState {
        // A non-empty EAN opens the order with that product already in it, while a null or empty
        // EAN opens an empty order. fromWishlist is sent as lastMinute.
        val cartUuid = if (!itemEan.isNullOrEmpty()) {
            cartRepository.createOrderWithProduct(
                country = context.country,
                productIds = itemEan,
                lastMinute = fromWishlist,
                selection = customizationSelection,
                campaignId = gaId
            )
        } else {
            cartRepository.createOrderEmpty(context.country)
        }

        // An empty new cart is linked to the current session, if any
        if (itemEan.isNullOrEmpty()) {
            try {
                context.account.currentSession()?.apply {
                    cartRepository.authenticate(context.country, session, cartUuid.uuid)
                }
            } catch (e: Exception) {
                ErrorLogger.log(null, e)
            }
        }

        val addresses: Map<String, AddressCountryData> =
            rootState.configState.addressCountries.fetch(null)
        // Throws IllegalStateException when there is no address data for the context country's
        // two-letter code, so no cart state is built.
        val address = checkNotNull(addresses.get(context.country.iso2)) { "Pays courant non trouvé" }

        return CartState(
            rootState, CartStateInfos(
                countryData = address,
                encryptedId = cartUuid.uuid,
                infos = cartUuid.toCart()
            )
        )
    }

    fun getCurrentCart(): CartState? {
        // Reads globalRootState() rather than the constructor's rootState. An expired cart is
        // cleared there and returned as null, and a missing cart also gives null.
        return globalRootState().currentCartState().let {
            if (it != null && it.cart.isExpired()) {
                globalRootState().updateCartState(null)
                null
            } else it
        }
    }
}
