/*
 * Builds the home retail gallery card from a retail block. The header opens the block's CTA URL in
 * the host's pending sheet, and tapping a gallery image opens that image's own URL. The init block
 * fills the gallery state from the block's images before content is built, because content reads
 * gallery.searchState and property initializers and init blocks run in declaration order.
 */
package app.promo.card

import app.cms.blocks.CmsBlock
import app.credits.BaseScreen
import app.di2.Services
import app.product.ui.GalleryComponent
import app.product.ui.SearchSection
import app.product.ui.setState
import app.returns.ReturnPeriodDelegate
import app.screens.DateFormatter
import app.screens.Home
import app.ui.ToggleView
import app.ui.ButtonField

internal class ProductGalleryScreen(
    screen: Home,
    override val block: CmsBlock.RetailBlock,
) : BaseScreen(18) {

    override val header = ReturnPeriodDelegate(
        textResId = 10,
        mainTitle = null,
        centered = block.ctaLabel.isNullOrBlank(),
        subtitle = block.ctaLabel,
        action = {
            block.ctaUrl?.let {
                // Does nothing when the block has no CTA URL or no pending sheet is set.
                screen.pendingSheet?.open(block.title, it, false)
            }
        }
    )

    override val gallery = SearchSection { tappedImageUrl ->
        val tappedImage = block.images.firstOrNull { it.cloudinaryImage == tappedImageUrl }
        tappedImage?.url?.let {
            screen.pendingSheet?.open(
                cta = tappedImage.title ?: block.title,
                url = it,
                opaque = false,
            )
        }
    }

    init {
        gallery.searchState.setState(
            GalleryComponent.GalleryState(
                images = block.images.map { image ->
                    GalleryComponent.GalleryImage.ImageWithText(
                        image = image.cloudinaryImage,
                        text = image.subtitle,
                        imageTitle = image.title
                    )
                },
                query = gallery.query,
                onChange = gallery.onChange
            )
        )
    }

    override val content = Services.primaryService.buildEmailMessage(
        header.delegate as ButtonField,
        gallery.searchState,
        block.isBlackBackground,
        DateFormatter.format(block.date),
        block.description,
        block.title,
    )
}
