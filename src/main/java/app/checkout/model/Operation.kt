/*
 * Immutable operation record grouping display texts, a product list and two boolean flags; only
 * subDescription is nullable.
 */
package app.checkout.model

import com.misavo.models.shop.Product

data class Operation(
    val id: Long,
    val title: String,
    val name: String,
    val description: String,
    val subDescription: String?,
    val cancelLabel: String,
    val articles: List<Product>,
    val displayOnly: Boolean,
    val withChoice: Boolean,
)
