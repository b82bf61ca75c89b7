/*
 * Wraps the required list of Locality entries nested under SearchLocalityResponse.addresses.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocalityResponseAddresses(
    val address: List<Locality>,
)
