package app.tunnel

import app.cache2.DataSource
import app.cache2.LanguageStore.LocaleTag
import com.google.firebase.perf.util.a_2
import com.misavo.model.network.cms.PaymentServices
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.DeliverySelection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import state.CartState
import state.ConnectedConfState

/** Summary step data: the cart, its delivery selection, and what the payment needs. */
class BasketSummaryModel(
    override val coroutineContext: CoroutineContext,
    private val cartState: CartState,
    private val connectedConfState: ConnectedConfState,
) : BasketSummary, CoroutineScope {

    private val paymentServices: PaymentServices get() = a_2.a!!.get(PaymentServices::class)

    private val cartFlow = CartSource(cartState)

    override fun observeCart(): DataSource<Cart> = cartFlow

    override fun getCart(): Cart = cartState.currentCart()

    /** ISO code of the delivery country (drives the pay-later notice of the totals). */
    override fun getDeliveryLabel(): String = cartState.infos.countryData.iso2

    /** Nothing left to pay: the order is submitted without the drop-in. */
    override fun isReady(): Boolean = cartState.currentCart().minorUnitsTotalPrice == 0

    override suspend fun submitOrder() {
        cartState.paymentBM.orderFree(connectedConfState)
    }

    /** Refreshes the cart and hands over the message a failed payment left, once. */
    override suspend fun getGiftNote(): String? = cartState.cartBM.updateCart(connectedConfState, true)

    override suspend fun getDeliverySelection(): DeliverySelection? =
        cartState.deliveryBM.pendingSelection.get()

    /** The raw /paymentMethods answer the drop-in is started with. */
    override suspend fun getDeliveryNote(): String {
        val context = connectedConfState.config
        return paymentServices.getPaymentMethods(
            context.country,
            LocaleTag(context.language, context.iso2),
            connectedConfState.session,
            cartState.cartId,
        )
    }
}
