package app.promo.card

import app.cms.blocks.CmsBlock
import app.di2.Services
import app.returns.ReturnPeriodDelegate
import app.screens.Home
import app.screens.formatDate
import app.screens2.ScreenContract
import app.ui.ButtonField
import app.wishlist.ListItem

/**
 * The row of an image CMS block: a card with the image, the title, the left label as subtitle,
 * the description and the date, and a call to action that opens the block's destination.
 */
internal class LandingPageItem(screen: Home, block: CmsBlock.CmsBlockVariant.NormalCmsBlock) : ListItem() {

    private val cta = ReturnPeriodDelegate(
        textResId = 14,
        mainTitle = null,
        centered = block.ctaLabel.isNullOrBlank(),
        subtitle = block.ctaLabel,
        action = screen.actionFor(block.redirection),
    )

    override val content: ScreenContract = Services.primaryService.buildAddressLabel(
        block.title,
        block.leftLabel,
        block.description,
        block.date?.formatDate(),
        block.cloudinaryImage,
        null,
        cta.delegate as ButtonField,
        false,
    )
}
