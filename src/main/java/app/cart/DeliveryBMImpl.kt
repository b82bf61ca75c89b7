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
import store.api.DeliveryServices

class DeliveryBMImpl(
    namespace: String,
    rootState: RootState,
    private val cartState: CartState,
) : CacheNamespace(namespace) {
    private val checkoutApi = com.google.firebase.perf.util.a.a!!.get(DeliveryServices::class)

    private val selectionStore =
        ValueCache(
            name = "DELIVERY_SELECTION",
            valueSerializer = DeliverySelection.serializer(),
            initialDefaultValue = DeliverySelection(null, null, null, false),
        )

    suspend fun getDeliveryModesAndCheckCurrentSelection(conf: ConnectedConfState): DeliveryModes {
        val modes =
            checkoutApi.j(
                country = conf.b.c,
                currencyHeaderProvider = conf.a,
                orderToken = cartState.a().j,
                selectedDeliveryCountry = cartState.c,
            )
        val currency = conf.b.c.isoCurrency
        // Home-delivery modes split on isLastMinute, so each lands in exactly one of lastMinute or
        // homeDelivery.
        val lastMinute = modes.filter { it.isLastMinute && it.isHomeDelivery }.map { it.toDeliveryMode(currency) }
        val stores = modes.filter { it.isStore }.map { it.toDeliveryMode(currency) }
        val relays = modes.filter { it.isRelay }.map { it.toDeliveryMode(currency) }
        // Electronics are the modes flagged as neither home delivery, relay nor store.
        val electronics =
            modes.filter { !it.isHomeDelivery && !it.isRelay && !it.isStore }.map { it.toDeliveryMode(currency) }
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
        if (!cartState.e.c.b().b.any { it.lastMinuteQuantity > 0 }) return deliveryModes

        val currentSelection = selectionStore.get()

        // A default is picked only when exactly one last-minute mode exists, and a choice already
        // made is never replaced.
        if (lastMinute.size == 1 && currentSelection.selectionLastMinute == null) {
            selectionStore.set(
                currentSelection.copy(
                    selectionLastMinute = lastMinute.firstOrNull()?.let { Selection.WithAddress(it, null) },
                ),
            )
        }

        return deliveryModes
    }

    /**
     * Keeps the first address with a non-blank phone, name and first name; null when none
     * qualifies.
     */
    suspend fun getFirstAddressInGoodCountryWithPhoneNumberAndLastAndFirstNameNotEmpty(conf: ConnectedConfState): AddressData? =
        conf.d.D(cartState.a()).e().find { address ->
            !address.phone.isNullOrBlank() && address.name.isNotBlank() && address.firstName.isNotBlank()
        }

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

    suspend fun selectRelayPoint(point: RelayPoint) {
        val currentSelection = selectionStore.get()

        val s = currentSelection.selectionNormal
        // A relay point applies only when the normal selection is already a relay; otherwise the
        // call does nothing.
        if (s is Selection.Relay) {
            selectionStore.set(currentSelection.copy(selectionNormal = Selection.Relay(s.mode, point)))
        }
    }

    suspend fun selectShippingMode(
        conf: ConnectedConfState,
        mode: Mode,
        modes: DeliveryModes,
        isLastMinute: Boolean,
    ) {
        // Disabled modes are ignored, leaving the current selection untouched.
        if (mode.modeDisabled) return
        val firstValidAddress = getFirstAddressInGoodCountryWithPhoneNumberAndLastAndFirstNameNotEmpty(conf)
        val currentSelection = selectionStore.get()

        val selection =
            when (isLastMinute) {
                true -> currentSelection.copy(selectionLastMinute = Selection.WithAddress(mode, null))
                else -> {
                    val modeId = mode.modeId
                    // Matches are tried in the order stores, home delivery, relays, electronics,
                    // and the first list holding the modeId wins; if no list holds it, nothing is
                    // stored.
                    val selection =
                        modes.stores.firstOrNull { it.modeId == modeId }?.let { Selection.Store(it) }
                            ?: modes.homeDelivery.firstOrNull { it.modeId == modeId }?.let {
                                // Home delivery starts with the first usable saved address, which
                                // may be null.
                                Selection.WithAddress(
                                    it,
                                    firstValidAddress,
                                )
                            }
                            ?: modes.relays.firstOrNull { it.modeId == modeId }?.let { Selection.Relay(it, null) }
                            ?: modes.electronics.firstOrNull { it.modeId == modeId }?.let { Selection.Electronic(it) }
                    if (selection != null) {
                        // A valid address also becomes the billing address, and the
                        // different-billing flag is reset.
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
                        null
                    }
                }
            }
        if (selection != null) selectionStore.set(selection)
    }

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

    suspend fun validateSelection(
        isLastMinute: Boolean,
        conf: ConnectedConfState,
        firstName: String?,
        lastName: String?,
    ) {
        val currentSelection = selectionStore.get()

        // Without a selection for the requested flow, nothing is sent.
        val selection = (if (isLastMinute) currentSelection.selectionLastMinute else currentSelection.selectionNormal) ?: return
        // True only for an address-based selection whose non-null address equals the stored
        // billing address; relays, stores and electronics are never "same".
        val sameAddress =
            selection is Selection.WithAddress &&
                selection.address != null &&
                currentSelection.billingAddress == selection.address
        val relay =
            when (selection) {
                is Selection.Relay ->
                    selection.point?.let {
                        SetShippingModeRequest.OrderDeliveryRelay(
                            it.relayPointPostalCode,
                            it.relayPointId,
                        )
                    }
                else -> null
            }
        // Relay delivery addresses take the given names, falling back to the values from conf when
        // an argument is null.
        val address =
            when (relay) {
                null -> selection.toDeliveryAddress()
                else -> {
                    val defaultFirstName = conf.c.r.e().b
                    val defaultLastName = conf.c.r.e().c
                    selection.toDeliveryAddress()?.copy(
                        firstName = firstName ?: defaultFirstName,
                        lastName = lastName ?: defaultLastName,
                    )
                }
            }
        var result =
            checkoutApi.M(
                country = conf.b.c,
                orderToken = cartState.a().j,
                currencyHeaderProvider = conf.a,
                selectedDeliveryCountry = cartState.c,
                selectionModeId = selection.mode.modeId,
                relay = relay,
                address = address,
                billingAddressIsDifferent = sameAddress,
            )
        // When billing differs from delivery, the billing address is sent in a second call whose
        // result replaces the first; with no billing address the first result stands.
        if (!sameAddress) {
            currentSelection.billingAddress
                ?.let {
                    DeliveryAddressMapper.toDeliveryAddress(it, cartState.a())
                }?.let {
                    result =
                        checkoutApi.B(
                            country = conf.b.c,
                            currencyHeaderProvider = conf.a,
                            selectedDeliveryCountry = cartState.c,
                            address = it,
                        )
                }
        }
        // The cart is rebuilt from whichever response came last.
        cartState.c(result.toCart())
    }

    suspend fun getRelayPoints(
        conf: ConnectedConfState,
        postalCode: String,
        shippingMode: Mode,
    ): List<RelayPoint> {
        val country = conf.b.c
        return checkoutApi
            .l(
                country = country,
                countryCode = country.iso2.lowercase(),
                postalCode = postalCode,
            ).map {
                RelayPoint(
                    relayPointId = it.id,
                    relayPointName = it.name,
                    relayPointSearchPostalCode = postalCode,
                    relayPointShippingMode = shippingMode,
                    relayPointAddress = it.relayAddress.address,
                    relayPointPostalCode = it.relayAddress.postcode,
                    relayPointCity = it.relayAddress.city,
                )
            }
    }

    /**
     * Store and electronic selections, and those without an address or point, yield null.
     */
    fun Selection.toDeliveryAddress() =
        when (this) {
            is Selection.WithAddress ->
                address?.let { DeliveryAddressMapper.toDeliveryAddress(it, cartState.a()) }
            is Selection.Relay ->
                point?.let {
                    DeliveryAddress(
                        relayId = it.relayPointId,
                        address = it.relayPointAddress,
                        postcode = it.relayPointPostalCode,
                        name = it.relayPointName,
                        city = it.relayPointCity,
                        countryCode = cartState.a().j,
                    )
                }
            else -> null
        }

    fun ShippingMode.toDeliveryMode(isoCurrency: String) =
        Mode(
            modeId = modeId,
            modeDescription = description,
            modeLabel = label ?: "",
            modePrice = this.price.toDouble() / 100,
            modeIsoCurrency = isoCurrency,
            modeDisabled = !isAvailable,
            modeDisableReason = disableReason,
        )

    companion object
}
