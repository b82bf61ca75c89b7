/*
 * Declares the content reads for one country, run on the clientProvider config.
 */
package store.api

import com.misavo.model.models.CatalogProducts
import com.misavo.model.models.jolicode.HomeBlockInfos
import com.misavo.model.models.jolicode.LookBookResponse
import com.misavo.model.models.jolicode.Product
import com.misavo.model.models.jolicode.SearchedProduct
import com.misavo.models.config.Country

/** CMS content: home blocks, lookbook, search, product and catalog pages. */
interface ContentServices : CmsApi {
    val clientProvider: ApiConfig
    override val delegate: ApiConfig get() = clientProvider

    suspend fun getHomeBlocks(country: Country): List<HomeBlockInfos>
    suspend fun getLookBook(country: Country, pageUrl: String): LookBookResponse
    suspend fun searchProducts(country: Country, searchTerm: String): List<SearchedProduct>
    /**
     * Takes one product's url and returns one Product. getProducts takes a path and returns a
     * CatalogProducts.
     */
    suspend fun getProduct(country: Country, productUrl: String): Product
    suspend fun getProducts(country: Country, path: String): CatalogProducts
    /**
     * Takes the codes first and the country second, the reverse of the other calls.
     */
    suspend fun getProductsByCodes(codes: List<String>, country: Country): List<Product>
}
