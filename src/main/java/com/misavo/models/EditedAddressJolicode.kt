/*
 * Carries one edited address, with contact name, phone, postcode, city and country, as a value
 * that kotlinx.serialization can encode and decode.
 */
package com.misavo.models

import com.misavo.models.delivery.InputType
import kotlinx.serialization.Serializable

/**
 * Here inputType and saveAddress carry defaults, so input that omits them decodes to null and true
 * respectively.
 */
@Serializable
data class EditedAddressJolicode(
    @Serializable val id: Long?,

    @Serializable val name: String,
    @Serializable val gender: Long,

    @Serializable val firstName: String,
    @Serializable val lastName: String,
    @Serializable val company: String?,

    @Serializable val phoneNumber: String?,

    @Serializable val address: String?,
    @Serializable val addressMore: String?,

    @Serializable val postcode: String,
    @Serializable val city: String,
    @Serializable val countryCode: String,
    @Serializable val country: String,

    @Serializable val inputType: InputType? = null,
    @Serializable val saveAddress: Boolean = true,
    @Serializable val favorite: Boolean,
)
