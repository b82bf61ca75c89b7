package com.misavo.widgets

import com.misavo.app.App
import com.misavo.bag.BagRequest
import com.misavo.models.shop.Product
import com.misavo.quantity.QuantityPicker
import components.AddProductButton
import components.AddProductButtonComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * An add-to-bag button of a product page ([state]). It shows the add label (or the pre-order
 * shipping date), "in another basket", or "out of stock" (after "coming soon" for a variant
 * announced soon) when the chosen size is out of stock; that last one asks for a stock alert.
 * A tap emits an add request (or an alert request) on [requests]; lastMinute buttons add with
 * last-minute delivery.
 */
open class ProductActionButton(
    val quantity: QuantityPicker,
    val lastMinute: Boolean,
    label: String?,
    val maxQuantity: Int?,
) {
    val state = AddProductButtonComponent(false, null, label, {}, AddProductButton.ButtonState.Default)
    private val requestFlow = MutableSharedFlow<BagRequest>(extraBufferCapacity = 1)
    val requests: SharedFlow<BagRequest> get() = requestFlow
    var product: Product? = null
        private set

    /** Whether this button may add the product at all (the last-minute button needs it enabled). */
    open fun isOffered(product: Product): Boolean = true

    fun bindProduct(product: Product?) {
        this.product = product
        state.state = AddProductButton.ButtonState.Default
        if (product == null || !isOffered(product)) {
            state.label = null
            state.isEnabled = false
            state.onTap = {}
            return
        }
        val variant = product.selectedVariant
        val item = variant.selectedItem
        val strings = App.strings
        when {
            item.inOtherBasket -> {
                state.label = strings.otherBasketLabel
                state.isEnabled = false
                state.onTap = {}
            }
            !variant.available || !item.available -> {
                // "Coming soon - out of stock" for a variant announced as available soon.
                val labels = app.di2.Services.labels
                state.label = if (variant.availableSoon) labels.comingSoonLabel() + " - " + labels.outOfStockLabel() else labels.outOfStockLabel()
                state.isEnabled = true
                state.onTap = { requestFlow.tryEmit(BagRequest(product, item, 0, lastMinute, this, alert = true)) }
            }
            else -> {
                val date = variant.preorderDate
                state.label = if (variant.preOrder == true && date != null) {
                    strings.preorderShippingLabel + " " + date
                } else if (lastMinute) {
                    strings.expressLabel
                } else {
                    strings.addToBagLabel
                }
                state.isEnabled = true
                state.onTap = {
                    requestFlow.tryEmit(BagRequest(product, item, quantity.quantityFor(maxQuantity), lastMinute, this))
                }
            }
        }
    }

    fun setLoading() {
        state.state = AddProductButton.ButtonState.Loading
    }

    /** Plays the "added" animation, then shows the button's label again. */
    fun setAdded() {
        state.state = AddProductButton.ButtonState.Added { state.state = AddProductButton.ButtonState.Default }
    }

    fun setIdle() {
        state.state = AddProductButton.ButtonState.Default
    }
}

/**
 * The last-minute (express) add button: offered only when the country allows last-minute delivery
 * ([available]) and the chosen size can be delivered that way.
 */
class ExpressCheckoutButton(quantity: QuantityPicker, val available: Boolean, maxQuantity: Int?) :
    ProductActionButton(quantity, true, null, maxQuantity) {

    override fun isOffered(product: Product): Boolean =
        available && product.selectedVariant.selectedItem.lastMinuteShoppingAvailable
}
