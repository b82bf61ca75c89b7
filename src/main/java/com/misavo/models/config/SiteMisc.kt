/*
 * Groups a site's optional contact details and a shopper-reference flag.
 */
package com.misavo.models.config

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be omitted when decoding.
 */
@Serializable
data class SiteMisc(
    val phone: String? = null,
    val email: String? = null,
    val welcome: String? = null,
    val contactLink: String? = null,
    val usesKeycloakIdentifierAsShopperReference: Boolean? = null
)
