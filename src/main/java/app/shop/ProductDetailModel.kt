package app.shop

import app.flow.selectIn
import app.state.CartContext
import com.misavo.models.shop.Product
import com.misavo.states.appState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted

open class ProductDetailModel(override val coroutineContext: CoroutineContext, private val confState: CartContext) :
  ProductRepository, CoroutineScope {
  init {
    // Selects the signed-in user's wishlist EANs in this scope. The value is null when there is no
    // user or wishlist.
    selectIn(appState().account, SharingStarted.Eagerly) { it?.user?.wishList?.eans }
  }
  override suspend fun getProductById(id: String) = confState.productRepository.getProductById(id)
  override suspend fun getBasket() = confState.basketSource.getBasket()
  override suspend fun getProductsByIds(ids: List<String>) = confState.productRepository.getProductsByIds(ids)
  override suspend fun updateProduct(product: Product) = confState.productRepository.updateProduct(product)
  /**
   * Computed once at construction. The cache counts as valid only for country code FR, in any
   * letter case.
   */
  override fun isCacheValid() = confState.country.iso2.uppercase() == "FR"

  /** The product page's product, fetched by its page path. */
  suspend fun fetchProduct(path: String): Product = getProductById(path)

  /** A product shown on its page is kept among the last seen products. */
  suspend fun onProductLoaded(product: Product) = updateProduct(product)

  /** Last-minute delivery is offered in the countries delivered directly (not through Global-e). */
  fun isExpressCheckoutAvailable(): Boolean = confState.country.deliveryType == 1
}
