package tracking

import com.misavo.models.shop.WishListProduct

/**
 * Builds the "productStock" pair from the product's webStockAvailable flag, which is read anew on
 * each call.
 */
internal class ProductStockAttribute(product: WishListProduct) : () -> Pair<String, Boolean?> {
    val product = product

    override fun invoke(): Pair<String, Boolean?> = Pair("productStock", this.product.webStockAvailable)
}
