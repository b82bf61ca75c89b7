package app.shop

import app.alerts.WishListBmImpl
import app.cart.CatalogBMImpl
import app.cart.OperationPoissonData
import app.cart.UserLocalizedBMImpl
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
 * The basket data the product page shows with a product: the "poisson" operation of the basket.
 * No call of the app returns such an operation (none of the cart's operations carries a poisson
 * code and amount), so there is none to show.
 */
object ProductBasketSource {
    suspend fun getBasket(): OperationPoissonData? = null
}

val CartContext.basketSource: ProductBasketSource get() = ProductBasketSource

/** The signed-in user's data in this country. */
val ConnectedConfState.user: UserLocalizedBMImpl get() = userLocalizedBM

/** The EANs of the wishlist, as membership checks read them. */
val WishListBmImpl.eans: WishListEans get() = WishListEans(this)
