/*
 * Wraps a CMS title block as a list item, passing its description, title, image and arrow flag to
 * the primary service.
 */
package app.promo.card

import app.cms.blocks.CmsBlock
import app.di2.Services
import credits.BaseItem

internal class PaymentMethodsUrlBuilder(block: CmsBlock.TitleBlock) : BaseItem(20) {

    override val item = Services.primaryService.buildQuery(
        block.description,
        block.title,
        block.cloudinaryImage,
        block.withArrow,
    )
}
