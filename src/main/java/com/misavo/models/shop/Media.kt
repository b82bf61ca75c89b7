package com.misavo.models.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One gallery entry of a variant: a photo or a video (JSON "type": "photo" / "video"). */
@Serializable
sealed class Media {

    @Serializable
    @SerialName("photo")
    data class Photo(val url: String) : Media()

    @Serializable
    @SerialName("video")
    data class Video(val videoUrl: String, val url: String? = null) : Media()

    @Serializable
    enum class MediaType {
        @SerialName("photo") PHOTO,
        @SerialName("video") VIDEO,
    }
}
