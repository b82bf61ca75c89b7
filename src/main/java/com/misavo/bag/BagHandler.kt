package com.misavo.bag

import app.screens2.CoroutineLauncher
import com.misavo.config.ConfState
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.widgets.ProductActionButton
import kotlinx.coroutines.flow.StateFlow
import state.CartState

/** A tap on an add button: [quantity] units of [item] of [product], or a stock alert request. */
data class BagRequest(
    val product: Product,
    val item: Item,
    val quantity: Int,
    val lastMinute: Boolean,
    val button: ProductActionButton,
    val alert: Boolean = false,
)

/** Told how an add to the bag went. */
interface BagCallback {
    fun onStarted(request: BagRequest)
    fun onAdded(request: BagRequest)
    fun onFailed(request: BagRequest, error: Exception)
}

/**
 * Adds products to the bag of [confState]'s country through the app's cart business (a cart is
 * created when there is none or it expired), in [screen]'s scope, and reports to [callback].
 */
class BagHandler(
    private val confState: ConfState,
    private val screen: CoroutineLauncher<*>,
    private val callback: BagCallback,
) {
    /** The current bag (cart) state. */
    val bagState: StateFlow<CartState?> get() = confState.rootState.cartFlow

    fun add(request: BagRequest) = CoroutineLauncher.launch(screen) { addNow(request) }

    suspend fun addNow(request: BagRequest) {
        callback.onStarted(request)
        try {
            val variant = request.product.selectedVariant
            repeat(request.quantity.coerceAtLeast(1)) {
                confState.rootState.cartBusiness.addToCart(confState, variant, request.item, request.lastMinute, null, null, null)
            }
            callback.onAdded(request)
        } catch (e: Exception) {
            callback.onFailed(request, e)
        }
    }
}
