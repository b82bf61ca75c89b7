/*
 * Serializable record of delivery choices, where the last-minute slot accepts only a
 * Selection.WithAddress and either selection or the billing address may be null.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySelection(
    val selectionNormal: Selection?,
    val selectionLastMinute: Selection.WithAddress?,
    val billingAddress: AddressData?,
    val canSelectDifferentAddressForBillingIfSame: Boolean,
)
