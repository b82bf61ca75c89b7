package app.wishlist

import app.di2.Services
import app.shop.ProductDetail
import app.shop.isPersonalizable
import com.misavo.models.shop.ProductWithDataInterface

/**
 * Ouvre le détail du produit s'il est personnalisable
 *
 * @param product Produit à personnaliser
 * @param section Section WishList pour réagir à l'action
 */
internal class StockAlertAction(
    private val product: ProductWithDataInterface,
    private val section: ProductListSection,
) : () -> Unit {

    override operator fun invoke() {
        // Products that are not personalizable do nothing. With no current root state, navigation
        // is skipped silently.
        if (product.isPersonalizable) {
            Services.rootState.current()?.let {
                section.screen.navigate(ProductDetail(it, product))
            }
        }
    }
}
