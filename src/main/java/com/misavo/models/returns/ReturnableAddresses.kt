/*
 * Serializable holder for the single shipping address used by a return.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnableAddresses(
    val shipping: ReturnableAddress
)
