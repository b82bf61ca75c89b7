/*
 * Downloads an address dataset and deserializes it into AddressItem models. The constructor
 * derives the URL from the environment base, data type, locale and country code; call performs a
 * GET, parses the body as a JSON array, logs it and maps it.
 */
package datasets

import com.adyen.checkout.card.api.model.AddressItem
import app.logging.Logger
import app.network.Request
import app.network.Environment
import models.ModelUtils
import org.json.JSONArray
import org.json.JSONException
import java.net.URL

internal class DatasetLoader(
    environment: Environment,
    dataType: DataType,
    localeString: String,
    countryCode: String?
) : Request(
    url = datasetUrl(environment.url, dataType, localeString, countryCode)
) {

    override fun call(): List<AddressItem> {
        Logger.log(DatasetConstants.TAG, "call - $url")

        return execute(METHOD_GET)
            .let { response ->
                val bodyString = String(response)
                // A body that is not a JSON array throws JSONException here, and it escapes call.
                val jsonArray = JSONArray(bodyString)
                val array = try { jsonArray.toString(4) } catch (e: JSONException) { "PARSING_ERROR" }
                Logger.log(DatasetConstants.TAG, "response: $array")
                ModelUtils.deserializeList(jsonArray, AddressItem.SERIALIZER)
                    ?: emptyList()
            }
    }
}


private fun datasetUrl(
    url: URL,
    dataType: DataType,
    locale: String,
    countryCode: String?
): String = when (dataType) {
    DataType.COUNTRY -> "${url}datasets/${dataType.path()}/${locale}.json"
    // States are nested per country, e.g. base/datasets/<path>/US/en_US.json, and the base URL is
    // concatenated directly, so it must end with a slash.
    DataType.STATE -> "${url}datasets/${dataType.path()}/${countryCode}/${locale}.json"
}
