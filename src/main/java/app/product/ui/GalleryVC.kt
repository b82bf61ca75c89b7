/*
 * Gallery screen contract: its mutable state holds the images, the url to select first and a tap
 * callback taking an image url; each image has a url, subtitle and title.
 */
package app.product.ui

import app.screens2.ScreenContract

interface GalleryVC : ScreenContract {

    var state: State?

    data class State(
        val images: List<GalleryImage>?,
        var initialySelectedImage: String?,
        val onTap: ((String) -> Unit)?
    )

    sealed interface GalleryImage {
        val url: String?
        val subTitle: String?
        val title: String?

        data class ImageWithText(
            override val url: String?,
            override val subTitle: String?,
            override val title: String?
        ) : GalleryImage
    }
}
