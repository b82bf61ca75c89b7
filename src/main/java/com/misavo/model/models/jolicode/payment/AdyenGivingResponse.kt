/*
 * Serializable wrapper for the single status string of an Adyen giving response.
 */
package com.misavo.model.models.jolicode.payment

import kotlinx.serialization.Serializable

@Serializable
data class AdyenGivingResponse(val status: String)
