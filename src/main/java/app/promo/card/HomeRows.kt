package app.promo.card

import app.cms.blocks.CmsBlock
import app.di2.Services
import app.screens2.LoaderSection
import app.screens2.ScreenContract
import app.wishlist.ListItem

// The home list rows under the names the home screen uses.

/** The row of a merch block (product photo, label, date and call to action). */
internal typealias MerchItem = BlockItem

/** The row of a title block (title, caption, optional arrow and image). */
internal fun TitleItem(block: CmsBlock.TitleBlock): ListItem = PaymentMethodsUrlBuilder(block)

/**
 * The row of the "lovers" block: a grid of customer photos with its loader; a tap anywhere runs
 * [onTapBlock].
 */
class LoversItem(onTapBlock: () -> Unit) : ListItem() {

    private val loader = LoaderSection()

    override val content: ScreenContract = Services.primaryService.resolveDestination(loader, onTapBlock)

    init {
        // The grid shows the lovers folder's images (kept 30 min), the loader meanwhile.
        launch {
            loader.setVisible(true)
            try {
                (content as LoversContract).imagesCloudinaryIds =
                    app.cart.CloudinaryBMImpl(Services.rootState).misavoLoversImages.fetch(null).resources.map { it.public_id }
            } finally {
                loader.setVisible(false)
            }
        }
    }
}

/**
 * The row shown once above the first sale block: the notifications opt-in banner, which ends with
 * the row.
 */
internal class HeaderItem : ListItem() {

    private val banner = OptinNotificationsBlock()

    override val content: ScreenContract get() = banner.getScreen()

    override fun destroy() {
        banner.destroy()
        super.destroy()
    }
}
