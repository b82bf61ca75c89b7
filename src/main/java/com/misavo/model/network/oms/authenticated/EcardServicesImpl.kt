/*
 * checkECard builds a request block that runs CheckECardRequestBlock as the URL block and then
 * marks the body as JSON. It passes that block with the session to callWithAuthent and decodes the
 * response into CheckECardResponse. CheckECardBody is the serializable body of that request.
 */
package com.misavo.model.network.oms.authenticated

import auth.ApiSession
import com.misavo.model.models.jolicode.user.CheckECardResponse
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable
import app.api.orders.EcardServices
import app.api.orders.OmsService

class EcardServicesImpl(override val client: OmsService) : EcardServices
{
    override suspend fun checkECard(country: Country, session: ApiSession, code: String, email: String): CheckECardResponse
    {
        val httpResponse: HttpResponse
        // builder = this hands the lambda's own HttpRequestBuilder to CheckECardRequestBlock, so
        // the URL block can set method, parameters and body on the request, not only its URL.
        val block: HttpRequestBuilder.() -> Unit = {
            url(CheckECardRequestBlock(
                builder = this,
                services = this@EcardServicesImpl,
                country = country,
                code = code,
                email = email
            ))
            // The body is sent as JSON (content negotiation needs the type).
            contentType(ContentType.Application.Json)
        }


        httpResponse = this.callWithAuthent(
            session = session,
            requestBlock = block
        )

        return httpResponse.body()
    }

    @Serializable
    data class CheckECardBody(val code:String, val email: String)
}
