/*
 * Pairs a currency code with a Double amount for serialization.
 */
package com.misavo.models

import kotlinx.serialization.Serializable

@Serializable
data class LocalAmount(
    @Serializable val isoCurrency: String,
    @Serializable val amount: Double,
)
