package components

import app.product.ui.GalleryVC

/**
 * What a gallery shows: its images, the url of the image selected first (null for the first one)
 * and the tap on an image (with its url).
 */
data class GalleryState(
    val images: List<GalleryVC.GalleryImage>,
    val selectedUrl: String? = null,
    val onTap: ((String) -> Unit)? = null
) {
    /** The same content as the gallery view's own state. */
    fun toState(): GalleryVC.State = GalleryVC.State(images, selectedUrl, onTap)
}
