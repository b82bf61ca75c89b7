package app.shop

import app.alerts.WishListBmImpl
import app.cart.CatalogBMImpl
import app.cart.OperationPoissonCode
import app.cart.OperationPoissonData
import app.cart.UserLocalizedBMImpl
import com.misavo.models.LocalAmount
import com.misavo.models.shop.Product
import state.CartContext
import state.ConnectedConfState

/** The products of a country's catalog, as the product pages read and record them. */
class CatalogProductRepository(private val catalog: CatalogBMImpl) {
    /** The product of the page at [path] (GET v1/store-product?path=). */
    suspend fun getProductById(path: String): Product = catalog.getProduct(path)

    /** The products of these codes; codes without a selected variant are left out. */
    suspend fun getProductsByIds(codes: List<String>): List<Product> = catalog.getProductsByCode(codes)

    /** Records [product] as seen (kept among the last five products seen in 24 hours). */
    suspend fun updateProduct(product: Product) = catalog.hasSeenProduct(product)
}

val CartContext.productRepository: CatalogProductRepository get() = CatalogProductRepository(catalogBM)

/**
 * The basket data the product page shows with a product: the "poisson" operation of the cart the
 * app holds (an operation whose code names an [OperationPoissonCode]), with the cart's reductions.
 */
class ProductBasketSource(private val context: CartContext) {
    suspend fun getBasket(): OperationPoissonData? {
        val cart = context.rootState.currentCartState()?.cart ?: return null
        val code = cart.operations.firstNotNullOfOrNull { operation ->
            OperationPoissonCode.entries.firstOrNull { it.name.equals(operation.name, ignoreCase = true) }
        } ?: return null
        return OperationPoissonData(code, LocalAmount(cart.isoCurrency, cart.discountsTotalTTC))
    }
}

val CartContext.basketSource: ProductBasketSource get() = ProductBasketSource(this)

/** The signed-in user's data in this country. */
val ConnectedConfState.user: UserLocalizedBMImpl get() = userLocalizedBM

/** The EANs of the wishlist, as membership checks read them. */
val WishListBmImpl.eans: WishListEans get() = WishListEans(this)
