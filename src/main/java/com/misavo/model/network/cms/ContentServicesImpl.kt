/*
 * Fetches store content over HTTP: home blocks, look book pages, product search, single products,
 * catalog pages and products by code. Each method gets a client and builds a request, either
 * inline (an encodedPath plus country and extra parameters) or by passing a request object to
 * url(). It then decodes the response body into the method's return type.
 */
package com.misavo.model.network.cms

import com.misavo.model.models.CatalogProducts
import com.misavo.model.models.jolicode.HomeBlockInfos
import com.misavo.model.models.jolicode.LookBookResponse
import com.misavo.model.models.jolicode.Product
import com.misavo.model.models.jolicode.SearchedProduct
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import store.api.ApiConfig
import store.api.ContentServices
import store.api.ProductSearchRequest
import store.api.StoreProductRequest
import store.api.StoreProductsPageRequest

/**
 * clientProvider is the ApiConfig that supplies the HttpClient, and it overrides a property
 * declared by ContentServices.
 */
class ContentServicesImpl(override val clientProvider: ApiConfig) : ContentServices {

    override suspend fun getHomeBlocks(country: Country): List<HomeBlockInfos> {
        val client = clientProvider.getHttpClient();
        val response = client.request {
            method = HttpMethod.Get
            url {
                encodedPath = "v1/store-cms-mobile-contents"
                // this@request is the HttpRequestBuilder rather than the URLBuilder receiver of
                // url {}, so the helper can change the whole request; only the country is passed
                // here.
                addCountryParameters(this@request,
                    country,)
            }
        };
        // body() takes its target type from the declared return type, so changing that type
        // changes how the response is decoded.
        return response.body();
    }

    override suspend fun getLookBook(country: Country,
                                     pageUrl: String): LookBookResponse {
        val client = getHttpClient();
        val response = client.request {
            method = HttpMethod.Get
            url {
                encodedPath = "v1/store-cms-page-mobile"
                // The page URL is sent as a single "path" pair, which addParameters receives along
                // with the country.
                val params = listOf("path" to pageUrl);
                addParameters(this@request,
                    country,
                    params)
            }
        };
        return response.body();
    }

    override suspend fun searchProducts(country: Country, searchTerm: String): List<SearchedProduct> {
        val client = clientProvider.getHttpClient();
        val response = client.request {
            // The URL block is a ProductSearchRequest built from the request builder, this
            // service, the country and the term; it sets the path and parameters, not this method.
            url(ProductSearchRequest(this, this@ContentServicesImpl, country, searchTerm))
        };
        return response.body();
    }

    override suspend fun getProduct(country: Country, productUrl: String): Product {
        val client = getHttpClient();
        val response = client.request {
            url(StoreProductRequest(this,
                this@ContentServicesImpl,
                country,
                productUrl))
        };
        return response.body();
    }

    override suspend fun getProducts(country: Country, path: String): CatalogProducts {
        val client = getHttpClient();
        val response = client.request {
            url(StoreProductsPageRequest(this, this@ContentServicesImpl, country, path))
        };
        return response.body();
    }

    override suspend fun getProductsByCodes(codes: List<String>, country: Country): List<Product> {
        val client = clientProvider.getHttpClient();
        val response = client.request {
            method = HttpMethod.Get
            url {
                encodedPath = "v1/store-product/bycodes"
                // Each code becomes its own "codes[]" pair, so ["A", "B"] gives (codes[], A) and
                // (codes[], B); an empty list adds no code pairs.
                val params = codes.map {
                    "codes[]" to it
                }
                addParameters(this@request,
                    country,
                    params)
            }
        };
        return response.body();
    }

}
