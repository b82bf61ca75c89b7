/*
 * Sealed serializable base requiring every subclass to supply variantDetail and label.
 */
package com.misavo.models.shop

import model.ProductBase
import kotlinx.serialization.Serializable

@Serializable
sealed class ProductWithDataInterface : ProductBase() {
    abstract val variantDetail: String
    abstract val label: String
}
