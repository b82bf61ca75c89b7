package app.tunnel

import app.cache2.DataSource
import app.cache2.TimedValue
import app.delivery.DeliveryInfos
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.AddressState
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import state.CartState
import state.ConnectedConfState

/**
 * Delivery step data over the cart's delivery manager: modes, the pending selection (normal and
 * last-minute), billing address, relay search, and the final validation sent to the order.
 */
class DeliveryStepModel(
    override val coroutineContext: CoroutineContext,
    private val cartState: CartState,
    private val connectedConfState: ConnectedConfState,
) : DeliveryRepository, CoroutineScope {

    private val deliveryBM get() = cartState.deliveryBM

    private val cartFlow = CartSource(cartState)

    /** Modes and selection, reloaded after each change so the step redraws from it. */
    private val deliveryInfos = object : DataSource<DeliveryInfos> {
        private val flow = MutableStateFlow<TimedValue<DeliveryInfos>?>(null)

        override fun asFlow(): Flow<TimedValue<DeliveryInfos>?> = flow

        override fun currentValue(): TimedValue<DeliveryInfos>? = flow.value

        override suspend fun cachedValue(): DeliveryInfos? = flow.value?.value

        override suspend fun get(): DeliveryInfos = flow.value?.value ?: reload()
    }

    private suspend fun reload(): DeliveryInfos {
        val modes = deliveryBM.getDeliveryModesAndCheckCurrentSelection(connectedConfState)
        val infos = DeliveryInfos(
            modes = modes,
            selection = deliveryBM.pendingSelection.get(),
            hasAnAddressInTheGoodCountry =
                deliveryBM.getFirstAddressInGoodCountryWithPhoneNumberAndLastAndFirstNameNotEmpty(connectedConfState) != null,
        )
        (deliveryInfos.asFlow() as MutableStateFlow<TimedValue<DeliveryInfos>?>).value =
            TimedValue(System.currentTimeMillis(), infos)
        return infos
    }

    override fun observeCart(): DataSource<Cart> = cartFlow

    override suspend fun getPhoneNumber(): String? = connectedConfState.bm.userInfosCache.get().phone

    override suspend fun getEmail(): String? = connectedConfState.bm.userInfosCache.get().email

    /** Home delivery to this address; with isBilling the address also becomes the billing one. */
    override suspend fun submitDelivery(mode: Mode, address: AddressData, isBilling: Boolean) {
        deliveryBM.selectAddressModeForBilling(mode, address, isBilling)
        reload()
    }

    /** Last-minute delivery to this address; with isBilling the address also becomes the billing one. */
    override suspend fun updateDelivery(mode: Mode, address: AddressData, isBilling: Boolean) {
        deliveryBM.selectAddressMode(mode, address, isBilling)
        reload()
    }

    /** Sets the billing address; a non-null flag also sets "other billing address" allowed. */
    override suspend fun saveAddress(address: AddressData, isBilling: Boolean?) {
        deliveryBM.updateAddressSelection(address, isBilling)
        reload()
    }

    override fun getCountry(): AddressCountryData = cartState.infos.countryData

    override fun observeAddressForm(): DataSource<DeliveryInfos> = deliveryInfos

    /** The state (region) of the delivery country, for countries that have them. */
    override fun setAddressState(state: AddressState) {
        cartState.setCountryData(cartState.infos.countryData.copy(state = state))
    }

    override suspend fun setBillingSameAsShipping(flag: Boolean) {
        deliveryBM.setCanSelectDifferentAddressForBillingIfSame(flag)
        reload()
    }

    /** Reloads the modes and selection for the current address data. */
    override suspend fun validateAddress() {
        reload()
    }

    override suspend fun selectRelayPoint(relay: RelayPoint) {
        deliveryBM.selectRelayPoint(relay)
        reload()
    }

    override suspend fun selectMode(mode: Mode) = selectShippingMode(mode, false)

    override suspend fun searchRelayPoints(query: String, mode: Mode): List<RelayPoint> =
        deliveryBM.getRelayPoints(connectedConfState, query, mode)

    override suspend fun confirmMode(mode: Mode) = selectShippingMode(mode, true)

    override suspend fun resetMode(previous: Mode) = selectShippingMode(previous, false)

    override suspend fun previewMode(mode: Mode) = selectShippingMode(mode, false)

    /**
     * Sends the selection of the step to the order: the normal one when flag is set (the step's
     * route flag), else the last-minute one. The two values are the relay recipient's first and
     * last names.
     */
    override suspend fun saveContact(flag: Boolean, phone: String, email: String) {
        deliveryBM.validateSelection(!flag, connectedConfState, phone, email)
    }

    override suspend fun clearMode(mode: Mode) = selectShippingMode(mode, true)

    private suspend fun selectShippingMode(mode: Mode, isLastMinute: Boolean) {
        val modes = deliveryInfos.get().modes
        deliveryBM.selectShippingMode(connectedConfState, mode, modes, isLastMinute)
        reload()
    }
}
