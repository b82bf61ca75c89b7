/*
 * Fetches the e-card amount rules for a country from one GET endpoint and maps the JSON reply into
 * EcardAmounts. Each instance builds a single HttpClient from the shared engine and
 * HttpClientConfigurer, and createClient hands out that same client. The request carries query
 * parameters taken from the country plus a fixed brand, all lowercased and sorted by key. The
 * reply's parameters object is then read under keys suffixed with the country's currency code.
 */
package ui

import app.http.HttpClientProvider
import app.http.HttpEngineHolder
import com.misavo.model.models.jolicode.user.EcardAmounts
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Implementation of the [JoliCodeClient]
 *
 * @property httpClient the [HttpClient] used to interface with the JoliCode API
 * @constructor Create a new instance of the [JoliCodeClientImpl]
 *
 * @see JoliCodeClient
 */
class JoliCodeClientImpl : JoliCodeClient, HttpClientProvider {
    /**
     * Built once per instance, so getECardAmounts and every caller of createClient share it.
     */
    private val httpClient = HttpClient(HttpEngineHolder.engine, HttpClientConfigurer)

    override fun createClient(): HttpClient = httpClient

    override suspend fun getECardAmounts(
        country: Country
    ): EcardAmounts {
        val request = httpClient.prepareRequest {
            url {
                method = HttpMethod.Get
                encodedPath = "v1/sites/octobre"

                val parameters = buildList {
                    if (country != null) {
                        add("currency" to country.isoCurrency.lowercase(Locale.getDefault()))
                        add("locale" to country.idLang.lowercase(Locale.getDefault()))
                        add("site" to country.idSite.lowercase(Locale.getDefault()))
                    }
                }
                // Query parameters are sent sorted by key, keys and values lowercased
                val filteredParameters = (parameters + ("brand" to "octobre"
                    .lowercase(Locale.getDefault())))
                    .sortedBy { it.first }
                    .map { (key, value) -> key.lowercase(Locale.getDefault()) to value.lowercase(Locale.getDefault()) }

                // For isoCurrency EUR, idLang FR and idSite FR, the query is sent as
                // brand=octobre, currency=eur, locale=fr, site=fr, in that order.
                filteredParameters.forEach { (key, value) -> parameter(key, value) }
            }
        }
        // The body is decoded through the JSON content negotiation that HttpClientConfigurer
        // installs.
        val json = request.execute().body<JsonObject>()

        // The suffix uses isoCurrency as given, not lowercased like the query value, so EUR looks
        // up ecard_possible_amounts_EUR. A missing parameters object or missing key throws.
        val ecardPossibleAmountsFieldName = "ecard_possible_amounts_${country.isoCurrency}"
        val possibleAmounts = json["parameters"]?.jsonObject?.get(ecardPossibleAmountsFieldName)
            ?: throw Exception("amountsFieldName $ecardPossibleAmountsFieldName non trouvé")
        // The value must be an array of integer primitives; any other shape throws here.
        val list = possibleAmounts.jsonArray.map { it.jsonPrimitive.int }

        val ecardCustomFieldName = "ecard_custom_${country.isoCurrency}"
        val ecardCustomField = (json["parameters"] as? JsonObject)?.get(ecardCustomFieldName) as? JsonObject
        // Unlike the fixed amounts, the custom block is optional. If it or its fields are absent,
        // or are not of the expected JSON kind, this gives false and the min/max list below is
        // empty.
        val isCustomAmountEnabled = (ecardCustomField?.get("ecard_custom_amount") as? JsonPrimitive)?.boolean ?: false

        val possibleCustomAmount =
            (ecardCustomField?.get("ecard_custom_amount_min_max") as? JsonArray)?.map { it.jsonPrimitive.int }
                ?: emptyList()

        return EcardAmounts(ecardCustomAmount = isCustomAmountEnabled, ecardCustomAmountMinMax = possibleCustomAmount, ecardPossibleAmounts = list)
    }
}
