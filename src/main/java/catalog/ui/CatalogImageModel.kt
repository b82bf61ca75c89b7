/*
 * Builds a catalog image list item whose row shows the image, subtitle and title. Tapping the row
 * opens the image link through a Linker, which hands URLs back to that row.
 */
package catalog.ui

import app.di2.Services
import app.navigation.Navigator
import app.screens.Linker
import app.shop.ProductListViewModel
import app.wishlist.ListItem
import com.misavo.models.shop.CatalogImage

class CatalogImageModel(
    val image: CatalogImage,
    val config: Navigator,
    screen: ProductListViewModel
) : ListItem(23) {
    /**
     * A non-empty mobile URL wins; an empty or null one falls back to imageUrl, and if both are
     * missing the result is "".
     */
    private val url = image.mobileImageUrl?.takeIf { it.isNotEmpty() } ?: image.imageUrl ?: ""
    override val content = CatalogImageRow(
        url,image.link?.let { CatalogImageLinkAction(this, it) },
        image.subTitle,image.title
    )
    /**
     * This is declared after content, but both link callbacks read it only when invoked.
     */
    val linkOpener = Linker(config, screen, CatalogImageLinkHandler(this))
}
