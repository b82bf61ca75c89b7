/*
 * Configures a JSON request for an e-card. A CheckECardRequestBlock, built from this builder, the
 * service, the country and both names, sets up the URL, and then the content type is set to JSON.
 */
package app.api.orders

import com.misavo.model.network.oms.authenticated.CheckECardRequestBlock
import com.misavo.model.network.oms.authenticated.EcardServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType

class CreateEcardBlock(
    private val service: EcardServicesImpl,
    private val country: Country,
    private val recipientName: String,
    private val senderName: String,
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(builder: HttpRequestBuilder) {
        builder.apply {
            url(CheckECardRequestBlock(builder, service, country, recipientName, senderName))

            contentType(ContentType.Application.Json)
        }
    }
}
