package com.misavo.model.models.oms.wishlist

import kotlinx.serialization.Serializable

/**
 * Fields without a default must be present when decoding, and name falls back to "???".
 * selectedSize is the first size marked selected, or null when sizes is empty or none is marked.
 */
@Serializable
data class WishlistResponseItem(
    val id: Long,
    val uid: String,
    val imageUrl: String? = null,
    val link: String? = null,
    val ean: String,
    val name: String = "???",
    val price: Price,
    val displayPrice: String,
    val displayCrossedOutPrice: String? = null,
    val color: String,
    val lmsAvailable: Boolean,
    val available: Boolean,
    val webStockAvailable: Boolean,
    val size: String,
    val tracking: Tracking? = null,
    val sizes: List<Size> = emptyList()
) {
    // Declared in the body so it is serialized but left out of equals, hashCode and toString.
    val selectedSize: Size? = sizes.firstOrNull { it.selected }

    /** Rank of the entry in the user's list; entries without one sort first. */
    val position: Int = 0

    /**
     * An entry without a selected flag counts as unselected.
     */
    @Serializable
    data class Size(
        val selected: Boolean = false,
        val uuid: String? = null
    )

    @Serializable
    data class Price(
        val currency: String,
        val amount: Double
    )

    @Serializable
    data class Tracking(
        val brand: String? = null,
        val category: TrackingCategory? = null,
        val product: TrackingProduct? = null,
    ) {
        @Serializable
        data class TrackingCategory(
            val label: String? = null
        )

        @Serializable
        data class TrackingProduct(
            val code: String? = null,
            val uuid: String? = null,
        )
    }
}
