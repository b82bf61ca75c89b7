/*
 * Serializable name, address and phone record; fields are nullable without defaults, so default
 * Json decoding accepts null values but still requires every key.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnableAddress(
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val addressMore: String?,
    val postcode: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val countryCode: String?,
    val company: String?,
    val phone: String?,
)
