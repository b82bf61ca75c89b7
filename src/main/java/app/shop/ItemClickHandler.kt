/*
 * Item click handler that puts the chosen item into the selected variant, rebinds the cart and
 * wish buttons, syncs the selection and starts a size-selection task for an unavailable item.
 */
package app.shop

import app.product.ui.bindProduct
import app.screens2.CoroutineLauncher
import com.misavo.models.shop.Item

internal class ItemClickHandler(private val owner: ProductDetail) : (Item) -> Unit {
    override fun invoke(item: Item) {
        val variant = owner.selectedVariantState.variant
                ?: owner.product?.selectedVariant

        // If neither the selected-variant state nor the product has a variant, both buttons are
        // bound with null.
        val update = variant?.copy(selectedItem = item)
        val productWithSelectedVariant = if (update != null) owner.product?.copy(selectedVariant = update) else null
        owner.cartButton.bindProduct(productWithSelectedVariant)
        owner.wishButton.bindProduct(productWithSelectedVariant)
        owner.syncSelectionToCart()
        if (!item.available) {
            CoroutineLauncher.launch(owner) { SizeSelectionDelayTask(owner, item).run() }
        }
    }
}
