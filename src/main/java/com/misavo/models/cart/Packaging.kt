/*
 * Serializable cart packaging: optional intro text, then articles whose options each carry a
 * reference, a label and a selected flag.
 */
package com.misavo.models.cart

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class Packaging(
    @Required val intro: String? = null,
    val articles: List<Article>,
) {
    @Serializable
    data class Article(
        val name: String,
        val urlImage: String?,
        val options: List<Option>,
        val canSelectAll: Boolean,
    ) {
        @Serializable
        data class Option(
            val reference: String,
            val selected: Boolean,
            val label: String,
        )
    }
}
