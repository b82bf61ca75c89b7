/*
 * Serializable donation with a title, text, optional image URL and a list of articles.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class Donation(
    val title: String,
    val imageUrl: String?,
    val text: String,
    val articles: List<DonationArticle>
)
