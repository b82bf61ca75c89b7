/*
 * Serializable address data in which only countryCode has no default, so decoding requires
 * countryCode and no other field.
 */
package com.misavo.models

import kotlinx.serialization.Serializable

@Serializable
data class AddressInfos(
    val firstName: String = "",
    val lastName: String = "",
    val company: String = "",
    val phoneNumber: String = "",
    val address: String = "",
    val addressMore: String? = null,
    val postcode: String = "",
    val city: String = "",
    val countryCode: String,
    val country: String = "",
    val name: String? = null
)
