package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

/**
 * DHL pickup address: sent to get the pickup slots and with the new return (pickupAddress).
 */
@Serializable
data class DHLAddress(
    val firstName: String,
    val lastName: String,
    val street: String,
    val zipCode: String,
    val city: String,
    val stateCode: String?,
    val countryName: String,
    val countryCode: String,
    val state: String?,
    val phone: String?,
)
