package app.shop

import app.product.ui.MediaGalleryScreen

class MediaPageLoader(private val receiver: ProductDetail) : (Int) -> Unit {
    /**
     * Opens the viewer at pos with the selected variant's media, else the product variant's. Does
     * nothing without a product.
     */
    override fun invoke(pos: Int) {
        receiver.run {
            product?.let {
                navigateTo(
                    MediaGalleryScreen(pos, selectedVariant?.medias ?: it.variant.medias, QuantitySelectedAction(this)),
                )
            }
        }
    }
}
