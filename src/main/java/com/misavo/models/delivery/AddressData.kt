/*
 * Holds one delivery address as a serializable record, with its country and optional state carried
 * by AddressCountryData.
 */
package com.misavo.models.delivery

import com.misavo.models.delivery.InputType
import kotlinx.serialization.Serializable

/**
 * Only phone, company, address, more and inputType accept null.
 */
@Serializable
data class AddressData(
    val id: Long,
    val addressName: String,
    val gender: Long,
    val firstName: String,
    val name: String,
    val phone: String?,
    val company: String?,
    val address: String?,
    val more: String?,
    val postalCode: String,
    val city: String,
    val countryData: AddressCountryData,
    val inputType: InputType?
)
