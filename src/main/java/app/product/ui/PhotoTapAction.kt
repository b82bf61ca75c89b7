/*
 * A tap action that reports a gallery slide's index to the gallery's onPhotoSelected.
 */
package app.product.ui

class PhotoTapAction(val parent: ProductGalleryViewModel, val index: Int): () -> Unit {
    override fun invoke() {
        parent.onPhotoSelected(index)
    }
}
