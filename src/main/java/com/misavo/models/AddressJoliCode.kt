/*
 * Holds one address record decoded with kotlinx.serialization, whose JSON keys match the property
 * names. Optional parts default to null. Two lazily built strings join the name and address parts
 * for display.
 */
package com.misavo.models

import com.misavo.models.delivery.InputType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data-class equality, hashCode and copy use only the constructor properties, so fullName and
 * fullAddress never affect comparisons.
 */
@Serializable
data class AddressJoliCode(
    @SerialName("id")
    val id: Long,
    @SerialName("uid")
    val uid: String,
    @SerialName("name")
    val name: String,
    @SerialName("gender")
    val gender: Long,
    @SerialName("firstName")
    val firstName: String,
    @SerialName("lastName")
    val lastName: String,
    @SerialName("company")
    val company: String? = null,
    @SerialName("phoneNumber")
    val phoneNumber: String?,
    @SerialName("address")
    val address: String? = null,
    @SerialName("addressMore")
    val addressMore: String? = null,
    @SerialName("postcode")
    val postcode: String,
    @SerialName("city")
    val city: String,
    @SerialName("countryCode")
    val countryCode: String,
    @SerialName("country")
    val country: String,
    @SerialName("isDefaultShipping")
    val isDefaultShipping: Boolean,
    @SerialName("isDefaultBilling")
    val isDefaultBilling: Boolean,
    @SerialName("inputType")
    val inputType: InputType? = null
) {
    // Derived values, computed on first access and not serialized
    val fullName: String by lazy { "$firstName $lastName" }

    /**
     * Null parts are dropped before joining, so no "null" text appears, and postcode with city is
     * always last.
     */
    val fullAddress: String by lazy {
        // For example, "1 rue X", null and "75001 Paris" give "1 rue X, 75001 Paris".
        listOfNotNull(address, addressMore, "$postcode $city").joinToString(", ")
    }
}
