/*
 * Serializable snapshot of an address under edit, with name, contact, street, postal and country
 * fields.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

/**
 * Only inputType and realyId have defaults, so they alone may be left out when constructing this
 * class.
 */
@Serializable
data class EditedAddressData(
    val addressName: String,
    val gender: Long,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val company: String?,
    val address: String?,
    val more: String?,
    val postalCode: String,
    val city: String,
    val inputType: InputType? = null,
    val countryData: AddressCountryData,
    val realyId: String? = null,
)
