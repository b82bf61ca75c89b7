package app.wishlist

import com.misavo.models.shop.ProductWithDataInterface

/**
 * Transmet un produit de la wish-list au callback de la section
 *
 * @param product Produit concerné
 * @param section Section Wish-List permettant d'exécuter les actions
 */
internal class ProductSelectAction(
    private val product: ProductWithDataInterface,
    private val section: ProductListSection,
) : () -> Unit {

    /**
     * The action keeps no state of its own: each call adds the same product through the section.
     */
    override fun invoke() {
        section.onAddClick(product)
    }
}
