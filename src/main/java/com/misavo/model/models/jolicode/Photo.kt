/*
 * Holds four optional URLs and a media type for one photo, each null when missing.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Photo(
    val mainUrl: String? = null,
    val swiperUrl: String? = null,
    val zoomUrl: String? = null,
    val crossSellUrl: String? = null,
    val mediaType: String? = null,
)
