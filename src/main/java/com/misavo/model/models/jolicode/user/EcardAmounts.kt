/*
 * Holds e-card amount settings decoded with kotlinx.serialization, mapping the snake_case JSON
 * keys to camelCase Kotlin properties.
 */
package com.misavo.model.models.jolicode.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as false or empty lists.
 */
@Serializable
data class EcardAmounts(
    @SerialName("ecard_custom_amount")
    val ecardCustomAmount: Boolean = false,
    @SerialName("ecard_custom_amount_min_max")
    val ecardCustomAmountMinMax: List<Int> = emptyList(),
    @SerialName("ecard_possible_amounts")
    val ecardPossibleAmounts: List<Int> = emptyList()
)
