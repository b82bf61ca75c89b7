package state

import app.cart.CartBMImpl
import app.cart.DeliveryBMImpl
import app.cart.PaymentBMImpl
import app.cart.PromosCodeAndCreditsBMImpl
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import com.misavo.states.CartStateInfos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The cart as cart, delivery and payment steps see it. */
interface CartStateDef

/**
 * The current cart: its server id and last known content, with the managers of its steps. Each
 * new content is saved through the root state.
 */
class CartState(val rootState: RootState, initial: CartStateInfos) : CartStateDef {
    var infos: CartStateInfos = initial
        private set

    private val cartFlow = MutableStateFlow(initial.infos)
    val flow: StateFlow<Cart> get() = cartFlow

    val cart: Cart get() = cartFlow.value
    val cartId: String get() = infos.encryptedId
    val uuid: String get() = infos.encryptedId
    val cartNumber: String get() = cart.number

    /** The country (and state) the cart is delivered to. */
    val countryData: AddressCountryData get() = infos.countryData

    fun currentCart(): Cart = cartFlow.value
    fun cart(): Cart = cartFlow.value

    /** Stores a new content of this cart and saves it. */
    fun setCart(cart: Cart) {
        infos = infos.copy(infos = cart)
        cartFlow.value = cart
        if (rootState.currentCartState() === this) rootState.updateCartState(this)
    }

    fun updateCart(cart: Cart) = setCart(cart)

    /** Sets the country (and state) this cart is delivered to, and saves it. */
    fun setCountryData(countryData: AddressCountryData) {
        infos = infos.copy(countryData = countryData)
        if (rootState.currentCartState() === this) rootState.updateCartState(this)
    }

    val cartBM: CartBMImpl by lazy { CartBMImpl("cart_$cartId", rootState, this) }
    val cartBm: CartBMImpl get() = cartBM
    val repository: CartBMImpl get() = cartBM
    val cartService: PromosCodeAndCreditsBMImpl get() = promosBM
    fun deliveryCountry(): AddressCountryData = countryData
    val deliveryBM: DeliveryBMImpl by lazy { DeliveryBMImpl("delivery_$cartId", rootState, this) }
    internal val paymentBM: PaymentBMImpl by lazy { PaymentBMImpl("payment_$cartId", rootState, this) }
    val promosBM: PromosCodeAndCreditsBMImpl by lazy { PromosCodeAndCreditsBMImpl("promos_$cartId", rootState, this) }
}
