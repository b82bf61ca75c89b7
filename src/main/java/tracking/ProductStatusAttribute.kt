package tracking

import com.misavo.models.shop.WishListProduct

/**
 * Builds the "productStatus" pair from the product's available flag, which is read anew on each
 * call.
 */
internal class ProductStatusAttribute(product: WishListProduct) : () -> Pair<String, Boolean?> {
    val product = product

    override fun invoke(): Pair<String, Boolean?> = Pair("productStatus", this.product.available)
}
