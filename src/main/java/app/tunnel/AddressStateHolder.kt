/*
 * Supplies an address book for the cart's delivery country; the address list and default country
 * are each read once, at construction, and returned unchanged afterwards.
 */
package app.tunnel

import state.CartState
import state.ConnectedConfState
import com.misavo.models.delivery.AddressCountryData
import common.addressesFor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class AddressStateHolder(
    override val coroutineContext: CoroutineContext,
    cartState: CartState,
    connectedConfState: ConnectedConfState
) :
    AddressBook, CoroutineScope {

    private val addresses = addressesFor(connectedConfState.addressCache, cartState.deliveryCountry())

    private val country = cartState.deliveryCountry()

    override fun getDefaultCountry(): AddressCountryData = country

    override fun observeAddresses() = addresses
}
