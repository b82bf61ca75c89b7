/*
 * URL-builder callback for a references request. It sets the path to v1/references and applies the
 * client's default parameters for the given country to the captured request.
 */
package oms.references

import app.oms.addDefaultParams
import com.misavo.model.network.oms.publicapi.OMSPublicClientImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class ReferencesUrlBlock(val client: OMSPublicClientImpl, val request: HttpRequestBuilder, val country:Country) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Only the first builder is changed; the second argument is not used.
     */
    override fun invoke(url: URLBuilder, any: URLBuilder) {
        url.encodedPath = "v1/references"
        client.addDefaultParams(request, country)
    }
}
