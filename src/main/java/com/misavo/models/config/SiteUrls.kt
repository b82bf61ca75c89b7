/*
 * Describes a set of optional link strings that kotlinx.serialization can encode and decode; each
 * property defaults to null, so a missing key leaves it null.
 */
package com.misavo.models.config

import kotlinx.serialization.Serializable

import kotlinx.serialization.SerialName

/**
 * The returns property uses the serial key "return" instead of its own name.
 */
@Serializable
data class SiteUrls(
    val route: String? = null,
    val aboutUs: String? = null,
    val eCard: String? = null,
    val sizeGuide: String? = null,
    val behindLabel: String? = null,
    val ourAddresses: String? = null,
    val termsOfSale: String? = null,
    val privacy: String? = null,
    val faq: String? = null,
    val faqTracking: String? = null,
    val journal: String? = null,
    val faqOrderReturnDefect: String? = null,
    val faqOrderReturnExchange: String? = null,
    val faqOrderReturnRefundDelay: String? = null,
    @SerialName("return") val returns: String? = null,
)
