package app.cart

import com.google.firebase.perf.util.a_2
import com.misavo.models.cart.Donation
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.Product
import app.cache2.CacheNamespace
import state.CartContext
import state.RootState
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import store.api.ContentServices as CatalogApi
import store.api.ConfigServices

/**
 * Catalog queries for the country in confState, with prices converted using its currency and
 * conversion context.
 */
class CatalogBMImpl(
  namespace: String,
  rootState: RootState,
  private val confState: CartContext
) : CacheNamespace(namespace) {

  private companion object {

    const val LAST_SEEN_PRODUCTS = "LAST_SEEN_PRODUCTS"
    const val DONATION_EXPIRATION = 3600000L // 1 hour
  }

  /**
   * Resolved at construction, so the !! throws here if a_2.a is not yet set.
   */
  private val remoteService: ConfigServices = a_2.a!!.get()
  private val catalogApi: CatalogApi = a_2.a!!.get()

  // The URL matcher
  private val productUrlMatcher = Regex("^${confState.country.urls.route}/product/(.*)")

  /** Matches the product page URLs of this country. */
  val productPattern: Regex get() = productUrlMatcher

  /**
   * Last seen products, each paired with the time it was seen in milliseconds; empty until first
   * set.
   */
  private val lastSeenProducts =
    ValueCache(
      LAST_SEEN_PRODUCTS,
      ListSerializer(PairSerializer(Product.serializer(), Long.serializer())),
      emptyList()
    )
  val lastSeenProductsFlow = lastSeenProducts.asFlow()

  /**
   * Holds the country's first push product as a donation, or null if there is none, cached with
   * DONATION_EXPIRATION as its expiration.
   */
  private val donationCache =
    CustomCache(Donation.serializer(), namespace, expiration = DONATION_EXPIRATION) {
      val products = remoteService.getPushProducts(confState.country).firstOrNull()

      return@CustomCache products?.toDonation(
        confState.country.isoCurrency,
        confState.toConversionContext()
      )
    }

  /** Donation calls of this country (this catalog). */
  val donations: CatalogBMImpl get() = this

  /**
   * The country's donation (its first push product, cached one hour); fails with
   * NoSuchElementException when the country has none.
   */
  suspend fun getDonation(@Suppress("UNUSED_PARAMETER") continuation: Any?): Donation =
    donationCache.get() ?: throw NoSuchElementException("No donation for ${confState.country.iso2}")

  suspend fun getCatalogListItems(serializedQueryParams: String): CatalogProducts {
    val conversionContext = confState.toConversionContext()
    return catalogApi.getProducts(confState.country, serializedQueryParams)
      .toCatalogProducts(confState.country.isoCurrency, conversionContext)
  }

  suspend fun getProduct(productCode: String): Product =
    catalogApi.getProduct(confState.country, productCode)
      .toProduct(confState.country.isoCurrency, confState.toConversionContext())

  suspend fun getProductsByCode(
    productCodes: List<String>
  ): List<Product> {
    val conversionContext = confState.toConversionContext()
    // Products without a selected variant, or whose selected variant has no item, are dropped,
    // so the result can be shorter than productCodes.
    return catalogApi.getProductsByCodes(productCodes, confState.country)
      .mapNotNull {
        if(it.selectedVariant?.hasNoItem != false) return@mapNotNull null
        it.toProduct(confState.country.isoCurrency, conversionContext)
      }
  }

  suspend fun hasSeenProduct(product: Product) {
    val currentTime = System.currentTimeMillis()
    val variant = product.selectedVariant
    // The stored copy keeps only the first media and has no customisation.
    val minimizedProduct = product.copy(
      selectedVariant = variant.copy(
        medias = variant.medias.take(1),
        customisation = null
      )
    )
    val newLastSeenProducts =
      listOf(Pair(first = minimizedProduct, second = currentTime))
    // Keep the other products seen in the last 24 hours, at most five entries in total
    lastSeenProducts.set((lastSeenProducts.get().filter {
      // An entry with the same link is dropped, so each product is listed once.
      it.second + 86400000 > currentTime && it.first.link != product.link
    } + newLastSeenProducts).takeLast(5)) // the five most recent: the new product is never the one dropped
  }

  suspend fun search(searchQuery: String): List<Product> {
    val conversionContext = confState.toConversionContext()
    return catalogApi.searchProducts(confState.country, searchQuery)
      .mapNotNull { variant ->
        // Skip products that have neither a selected item nor any item
        if (variant.selectedVariant.selectedItem == null && variant.selectedVariant.items.isEmpty()) return@mapNotNull null

        variant.toProductFromSearch(confState.country.isoCurrency, conversionContext)
      }
  }

}
