package app.lookitems

import app.di2.Services
import app.lookbook.LookBook
import app.screens2.ScreenContract
import app.wishlist.ListItem
import blocks.PushTapListener

/**
 * A page of a look book: its image, with the names of the products worn and the price of the
 * first; a tap opens the first product that has a page ([onProductTap] gets its path).
 */
class LookItemViewModel(val item: LookBook.LookItem.Image, onProductTap: (String) -> Unit) : ListItem() {
    override val content: ScreenContract = Services.primaryService.buildDocumentUrl(
        item.products.mapNotNull { it.name }.joinToString(", ").ifEmpty { null },
        item.products.firstNotNullOfOrNull { it.link }?.let { link -> PushTapListener { onProductTap(link) } },
        item.url,
        item.products.firstOrNull()?.displayPrice,
    )
}
