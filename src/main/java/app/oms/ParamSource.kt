/*
 * Builds query parameters for requests. buildParams defaults to buildCountryParams, and addParams
 * writes each resulting pair onto the request builder. Implementers can override buildParams to
 * change that set.
 */
package app.oms

import com.misavo.model.network.oms.publicapi.OMSPublicClientImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import app.http.HttpClientProvider
import java.util.Locale

interface ParamSource : HttpClientProvider {
    fun buildParams(country: Country?, params: List<Pair<String, String>>): List<Pair<String, String>> {
        return buildCountryParams(country, params)
    }

    fun addParams(
        builder: HttpRequestBuilder,
        country: Country?,
        params: List<Pair<String, String>>
    ) {
        buildParams(country, params).forEach {
            builder.parameter(it.first, it.second)
        }
    }
}

// Adds the country and brand parameters, sorts everything by name and lower-cases the values.
fun buildCountryParams(
    country: Country?,
    params: List<Pair<String, String>>
): List<Pair<String, String>> {
    var allParams = params
    if (country != null) {
        // With a null country only the given pairs and the brand are sent.
        allParams = allParams + listOf(
            Pair("currencyCode", country.isoCurrency),
            Pair("localeCode", country.idLang),
            Pair("siteCode", country.idSite)
        )
    }
    // Sorting by name keeps the order fixed whatever order the caller used; pairs with the same
    // name are kept, and a value such as "EUR" becomes "eur".
    return (allParams + Pair("brandCode", "octobre"))
        .sortedBy { it.first }
        .map { Pair(it.first, it.second.lowercase(Locale.getDefault())) }
}

fun OMSPublicClientImpl.addDefaultParams(
    builder: HttpRequestBuilder,
    country: Country?
) {
    // Passes the country with an empty parameter list to applyRequestDefaults.
    applyRequestDefaults(builder, country, emptyList())
}
