/*
 * Opens the media viewer at the tapped page. It shows the selected variant's media or, if none is
 * selected, the product variant's media, and does nothing before a product loads.
 */
package app.shop

import media.MediaViewer
import ui.Navigation

class MediaPageLoader(private val receiver: ProductDetail) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        receiver.run {
            product?.let {
                Navigation.navigator.open(
                    MediaViewer(pos, selectedVariant?.medias ?: it.variant.medias, SelectedVariantAction(this)),
                    null,
                )
            }
        }
    }
}
