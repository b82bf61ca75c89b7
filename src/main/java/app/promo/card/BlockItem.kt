/*
 * Turns a CMS merch block into a list item: it builds a call-to-action delegate from the block's
 * label and redirection, then passes that button with the formatted date, labels, title and image
 * to the primary service.
 */
package app.promo.card

import app.cms.blocks.CmsBlock
import app.di2.Services
import app.returns.ReturnPeriodDelegate
import app.screens.DateFormatter
import app.screens.Home
import app.ui.ToggleView
import app.ui.ButtonField
import credits.BaseItem

internal class BlockItem(screen: Home, block: CmsBlock.MerchBlock) : BaseItem(17) {

    override val cta = ReturnPeriodDelegate(
            14,
            null,
            null,
            block.ctaLabel,
            screen.actionFor(block.redirection)
    )

    /**
     * Declared after cta, so cta is already set when this initializer reads cta.delegate.
     */
    override val item = Services.primaryService.buildDeliveryRequest(
            cta.delegate as ButtonField,
            DateFormatter.format(block.date),
            null,
            block.productLabel,
            block.title,
            block.cloudinaryImage,
    )
}
