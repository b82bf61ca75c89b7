package store.api

import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder

/** CMS client contract: the configured client and the query parameters every call carries. */
interface ApiConfig {
    val httpClient: HttpClient

    fun addParameters(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>)
}
