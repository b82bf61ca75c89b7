/*
 * Serializable cart state pairing a cart with its address country data and an encrypted
 * identifier.
 */
package com.misavo.states

import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import kotlinx.serialization.Serializable

@Serializable
data class CartStateInfos(
    val countryData: AddressCountryData,
    val encryptedId: String,
    val infos: Cart,
)
