/*
 * Keeps one cart's delivery choices (a last-minute selection, a normal selection, a billing
 * address and a billing flag) in a cached DeliverySelection, and sends them to the checkout
 * service. getDeliveryModesAndCheckCurrentSelection fetches the modes and sorts each one into
 * exactly one of five groups. The select and update methods each read the stored selection, copy
 * it with changes and write it back. validateSelection turns the stored choice into shipping and
 * billing requests and replaces the cart with the reply, so a selection must be stored first or it
 * does nothing.
 */
package app.cart

import app.cache2.CacheNamespace
import app.delivery.DeliveryModes
import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest
import com.misavo.model.models.jolicode.cart.delivery.ShippingMode
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.DeliverySelection
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import com.misavo.models.delivery.Selection
import state.CartState
import state.ConnectedConfState
import state.RootState
import store.api.DeliveryServices

class DeliveryBMImpl(
    namespace: String,
    rootState: RootState,
    private val cartState: CartState,
) : CacheNamespace(namespace) {
    private val checkoutApi = com.google.firebase.perf.util.a_2.a!!.get(DeliveryServices::class)

    /**
     * The single source of delivery state for this class. It starts with no selections, no billing
     * address and the flag false.
     */
    val selectionStore =
        ValueCache(
            name = "DELIVERY_SELECTION",
            valueSerializer = DeliverySelection.serializer(),
            initialDefaultValue = DeliverySelection(null, null, null, false),
        )

    /** The delivery choices made so far for this cart, not yet sent to the order. */
    val pendingSelection get() = selectionStore

    /**
     * Fetches the cart's shipping modes, converts them to Mode, and groups them. When the cart
     * holds last-minute items, it may also store a default last-minute choice.
     */
    suspend fun getDeliveryModesAndCheckCurrentSelection(conf: ConnectedConfState): DeliveryModes {
        val modes =
            checkoutApi.getDeliveryModes(
                country = conf.config.country,
                credentials = conf.session,
                cartId = cartState.uuid,
                parcelWeight = null,
            )
        val currency = conf.config.country.isoCurrency
        // isHomeDelivery already includes isLastMinute, so this group is exactly the last-minute
        // modes.
        val lastMinute = modes.filter { it.isLastMinute && it.isHomeDelivery }.map { it.toDeliveryMode(currency) }
        val stores = modes.filter { it.isStore }.map { it.toDeliveryMode(currency) }
        val relays = modes.filter { it.isRelay }.map { it.toDeliveryMode(currency) }
        // Last-minute modes count as home delivery, so they never land here; a mode with a null or
        // unknown type does.
        val electronics =
            modes.filter { !it.isHomeDelivery && !it.isRelay && !it.isStore }.map { it.toDeliveryMode(currency) }
        // Plain home delivery only: a type of "home" that is not last-minute.
        val homeDelivery = modes.filter { !it.isLastMinute && it.isHomeDelivery }.map { it.toDeliveryMode(currency) }
        val deliveryModes =
            DeliveryModes(
                stores = stores,
                homeDelivery = homeDelivery,
                relays = relays,
                electronics = electronics,
                lastMinute = lastMinute,
            )

        // A default last-minute selection only matters when the cart holds last-minute items
        if (!cartState.cart.items.any { it.quantityLastMinute > 0 }) return deliveryModes

        val currentSelection = selectionStore.get()

        // A default is chosen only when it is unambiguous. With two last-minute modes, or an
        // existing choice, nothing is stored.
        if (lastMinute.size == 1 && currentSelection.selectionLastMinute == null) {
            // With size 1, firstOrNull always yields that mode, which is stored with no address
            // yet.
            selectionStore.set(
                currentSelection.copy(
                    selectionLastMinute = lastMinute.firstOrNull()?.let { Selection.WithAddress(it, null) },
                ),
            )
        }

        return deliveryModes
    }

    /**
     * Returns the first address for the cart's country that has a non-blank phone and non-blank
     * first and last names, or null when none matches.
     */
    suspend fun getFirstAddressInGoodCountryWithPhoneNumberAndLastAndFirstNameNotEmpty(conf: ConnectedConfState): AddressData? =
        conf.addresses.observeAddresses(cartState.countryData, true).get().find { address ->
            !address.phone.isNullOrBlank() && address.name.isNotBlank() && address.firstName.isNotBlank()
        }

    /**
     * A null canSelect leaves the stored flag unchanged; otherwise the flag is overwritten along
     * with the billing address.
     */
    suspend fun updateAddressSelection(
        address: AddressData?,
        canSelect: Boolean?,
    ) {
        val currentSelection = selectionStore.get()

        selectionStore.set(
            if (canSelect == null) {
                currentSelection.copy(billingAddress = address)
            } else {
                currentSelection.copy(
                    billingAddress = address,
                    canSelectDifferentAddressForBillingIfSame = canSelect,
                )
            },
        )
    }

    /**
     * Sets the last-minute selection to the mode with the given address. When canSelect is true,
     * that address also becomes the billing address and the flag is cleared.
     */
    suspend fun selectAddressMode(
        mode: Mode,
        address: AddressData?,
        canSelect: Boolean,
    ) {
        val currentSelection = selectionStore.get()

        selectionStore.set(
            if (!canSelect) {
                currentSelection.copy(selectionLastMinute = Selection.WithAddress(mode, address))
            } else {
                currentSelection.copy(
                    selectionLastMinute = Selection.WithAddress(mode, address),
                    billingAddress = address,
                    canSelectDifferentAddressForBillingIfSame = false,
                )
            },
        )
    }

    /**
     * A point is attached only when the normal selection is already a Relay; for any other kind
     * the call does nothing.
     */
    suspend fun selectRelayPoint(point: RelayPoint) {
        val currentSelection = selectionStore.get()

        val s = currentSelection.selectionNormal
        if (s is Selection.Relay) {
            selectionStore.set(currentSelection.copy(selectionNormal = Selection.Relay(s.mode, point)))
        }
    }

    /**
     * Stores the chosen mode, either as the last-minute choice or as the normal choice built from
     * the groups in modes.
     */
    suspend fun selectShippingMode(
        conf: ConnectedConfState,
        mode: Mode,
        modes: DeliveryModes,
        isLastMinute: Boolean,
    ) {
        // Disabled modes are ignored and the stored selection stays as it was.
        if (mode.disable) return
        // Looked up before branching, but only the normal branch uses it.
        val firstValidAddress = getFirstAddressInGoodCountryWithPhoneNumberAndLastAndFirstNameNotEmpty(conf)
        val currentSelection = selectionStore.get()

        val selection =
            when (isLastMinute) {
                true -> currentSelection.copy(selectionLastMinute = Selection.WithAddress(mode, null))
                else -> {
                    val modeId = mode.id
                    // Ids are matched against stores, then home delivery, then relays, then
                    // electronics. If two groups share an id, the earlier group wins.
                    val selection =
                        modes.stores.firstOrNull { it.id == modeId }?.let { Selection.Store(it) }
                            ?: modes.homeDelivery.firstOrNull { it.id == modeId }?.let {
                                // Home delivery is pre-filled with the first valid address, which
                                // may be null. A relay starts with no point until selectRelayPoint
                                // sets one.
                                Selection.WithAddress(
                                    it,
                                    firstValidAddress,
                                )
                            }
                            ?: modes.relays.firstOrNull { it.id == modeId }?.let { Selection.Relay(it, null) }
                            ?: modes.electronics.firstOrNull { it.id == modeId }?.let { Selection.Electronic(it) }
                    if (selection != null) {
                        // Whatever kind of mode was picked, a valid address found earlier also
                        // becomes the billing address and clears the flag.
                        if (firstValidAddress != null) {
                            currentSelection.copy(
                                selectionNormal = selection,
                                billingAddress = firstValidAddress,
                                canSelectDifferentAddressForBillingIfSame = false,
                            )
                        } else {
                            currentSelection.copy(selectionNormal = selection)
                        }
                    } else {
                        // A mode id found in no group stores nothing.
                        null
                    }
                }
            }
        if (selection != null) selectionStore.set(selection)
    }

    /**
     * Same as selectAddressMode, except that it writes selectionNormal instead of the last-minute
     * selection.
     */
    suspend fun selectAddressModeForBilling(
        mode: Mode,
        address: AddressData?,
        canSelect: Boolean,
    ) {
        val currentSelection = selectionStore.get()

        selectionStore.set(
            if (!canSelect) {
                currentSelection.copy(selectionNormal = Selection.WithAddress(mode, address))
            } else {
                currentSelection.copy(
                    selectionNormal = Selection.WithAddress(mode, address),
                    billingAddress = address,
                    canSelectDifferentAddressForBillingIfSame = false,
                )
            },
        )
    }

    suspend fun setCanSelectDifferentAddressForBillingIfSame(canSelect: Boolean) {
        val currentSelection = selectionStore.get()
        selectionStore.set(currentSelection.copy(canSelectDifferentAddressForBillingIfSame = canSelect))
    }

    /**
     * Sends the stored normal or last-minute choice to the checkout service. The cart is then
     * replaced with the last reply received.
     */
    suspend fun validateSelection(
        isLastMinute: Boolean,
        conf: ConnectedConfState,
        firstName: String?,
        lastName: String?,
    ) {
        val currentSelection = selectionStore.get()

        // With no selection of the requested kind, it returns before any network call.
        val selection = (if (isLastMinute) currentSelection.selectionLastMinute else currentSelection.selectionNormal) ?: return
        // True only for an address-based selection whose non-null address equals the billing
        // address. The service is then told to reuse it, and no separate billing call is made.
        val sameAddress =
            selection is Selection.WithAddress &&
                selection.address != null &&
                currentSelection.billingAddress == selection.address
        // A relay request is built only for a Relay that already has a point; a relay with no
        // point sends none.
        val relay =
            when (selection) {
                is Selection.Relay ->
                    selection.point?.let {
                        SetShippingModeRequest.OrderDeliveryRelay(
                            it.postalCode,
                            it.id,
                        )
                    }
                else -> null
            }
        // For relays, the delivery address is filled with the given names. A null name falls back
        // to the cached user's name.
        val address =
            when (relay) {
                null -> selection.toDeliveryAddress()
                else -> {
                    val user = conf.bm.userInfosCache.get()
                    val defaultFirstName = user.firstName
                    val defaultLastName = user.lastName
                    selection.toDeliveryAddress()?.copy(
                        firstName = firstName ?: defaultFirstName,
                        lastName = lastName ?: defaultLastName,
                    )
                }
            }
        var result =
            checkoutApi.setShippingMode(
                country = conf.config.country,
                cartId = cartState.uuid,
                credentials = conf.session,
                shipmentId = cartState.countryData.countryCodeJoliCode,
                shippingModeId = selection.mode.id,
                relay = relay,
                billingAddress = address,
                useBillingAddressAsShipping = sameAddress,
            )
        // When the addresses differ and a billing address is stored, that address is sent on its
        // own. Its reply replaces the shipping reply as the source of the cart.
        if (!sameAddress) {
            currentSelection.billingAddress
                ?.let {
                    toDeliveryAddress(it, cartState.countryData)
                }?.let {
                    result =
                        checkoutApi.setBillingAddress(
                            country = conf.config.country,
                            credentials = conf.session,
                            cartId = cartState.uuid,
                            billingAddress = it,
                        )
                }
        }
        cartState.setCart(result.toCart())
    }

    /**
     * Searches relay points near a postal code. Each result is tagged with the searched code and
     * the mode it belongs to.
     */
    suspend fun getRelayPoints(
        conf: ConnectedConfState,
        postalCode: String,
        shippingMode: Mode,
    ): List<RelayPoint> {
        val country = conf.config.country
        // The carrier sent is the lowercased ISO2 code of the configured country, for example "FR"
        // becomes "fr".
        return checkoutApi
            .getRelayPoints(
                country = country,
                relayCarrier = country.iso2.lowercase(),
                postCode = postalCode,
            ).map {
                RelayPoint(
                    id = it.id,
                    name = it.name,
                    searchPostalCode = postalCode,
                    shippingMode = shippingMode,
                    address = it.relayAddress.address,
                    postalCode = it.relayAddress.postcode,
                    city = it.relayAddress.city,
                )
            }
    }

    /**
     * Address selections go through the shared toDeliveryAddress with the cart's country data. A
     * relay becomes an address carrying the relay id. Stores and electronics, and address or relay
     * selections still missing their address or point, give null.
     */
    fun Selection.toDeliveryAddress() =
        when (this) {
            is Selection.WithAddress ->
                address?.let { toDeliveryAddress(it, cartState.countryData) }
            is Selection.Relay ->
                point?.let {
                    DeliveryAddress(
                        relayId = it.id,
                        address = it.address,
                        postcode = it.postalCode,
                        name = it.name,
                        city = it.city,
                        countryCode = cartState.countryData.countryCodeJoliCode,
                    )
                }
            else -> null
        }

    /**
     * The price is divided by 100, so 499 becomes 4.99. A null label becomes empty, and an
     * unavailable mode is marked disabled.
     */
    fun ShippingMode.toDeliveryMode(isoCurrency: String) =
        Mode(
            id = modeId,
            description = description,
            label = label ?: "",
            price = this.price.toDouble() / 100,
            isoCurrency = isoCurrency,
            disable = !isAvailable,
            disableReason = disableReason,
        )

    // The kind of a mode is its type: "home", "relay", "store", a last-minute home delivery
    // ("lastminute", "last_minute"...); any other type is electronic.
    private val ShippingMode.isLastMinute: Boolean
        get() = type.orEmpty().replace("_", "").replace("-", "").contains("lastminute", ignoreCase = true)
    /**
     * Matches "home" in any case, and also every last-minute type.
     */
    private val ShippingMode.isHomeDelivery: Boolean get() = type.equals("home", ignoreCase = true) || isLastMinute
    private val ShippingMode.isRelay: Boolean get() = type.equals("relay", ignoreCase = true)
    private val ShippingMode.isStore: Boolean get() = type.equals("store", ignoreCase = true)

    companion object
}
