/*
 * Holds one decoded image record whose metadata defaults to null when the key is absent.
 */
package com.misavo.model.models.cloudinary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudinaryImage(
    val filename: String,
    val public_id: String,
    val metadata: Metadata? = null,
) {
    /**
     * productId is read from a JSON key containing a space.
     */
    @Serializable
    data class Metadata(
        @SerialName("produit vendu") val productId: String? = null,
        val ig_username: String? = null,
    )
}
