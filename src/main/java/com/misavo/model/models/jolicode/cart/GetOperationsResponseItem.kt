/*
 * Serializable item describing one cart operation, with its title, name, description, validation
 * and cancelation texts and the SearchedProduct entries it lists.
 */
package com.misavo.model.models.jolicode.cart

import com.misavo.model.models.jolicode.SearchedProduct
import kotlinx.serialization.Serializable

/**
 * Only displayOnly and withChoice have defaults, so JSON that omits them decodes to false and
 * true.
 */
@Serializable
data class GetOperationsResponseItem (
    val id: Long,
    val title: String,
    val name: String,
    val description: String,
    val validationText: String,
    val cancelationText: String,
    val products: List<SearchedProduct>,
    val displayOnly: Boolean = false,
    val withChoice: Boolean = true
)
