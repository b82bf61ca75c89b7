/*
 * Action for a product row that opens that product's detail screen on the section's screen. It
 * does this only when the product is personalizable and a current user exists, and does nothing
 * otherwise.
 */
package app.wishlist

import app.di2.Services
import app.shop.ProductDetail
import app.shop.isPersonalizable
import com.misavo.models.shop.ProductWithDataInterface

class ProductAvailabilityAction(
    private val product: ProductWithDataInterface,
    private val section: ProductListSection
) : () -> Unit {
    override fun invoke() {
        if (product.isPersonalizable()) {
            Services.getRootState().currentUser()?.let {
                section.screen.navigateTo(
                    ProductDetail(
                        it,
                        product
                    )
                )
            }
        }
    }
}
