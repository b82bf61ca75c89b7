package app.product.ui

/**
 * Videos report their position through the same onPhotoSelected callback as photos.
 */
class VideoTapAction(private val parent: ProductGalleryViewModel, private val index: Int): () -> Unit {
    override fun invoke() {
        parent.onPhotoSelected(index)
    }
}
