/*
 * Sends the store's payment calls as authenticated HTTP requests. Each method passes the session
 * to callWithAuthent along with a request setup. That setup picks an endpoint URL built from ids,
 * this service and the country, then reads the response. Calls that post data set a JSON content
 * type and body. Responses are decoded into model types, returned as raw text, or dropped. The
 * only state is the injected config, which the URL builders reach through the
 * this@PaymentServicesImpl reference.
 */
package com.misavo.model.network.cms

import com.misavo.model.models.jolicode.payment.AdyenGivingResponse
import com.misavo.model.models.jolicode.payment.Card
import com.misavo.model.models.jolicode.payment.GetPaymentMethodsRequest
import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.models.jolicode.payment.PaymentsResponse
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.config.Country
import app.cache2.CacheProvider
import app.cache2.LanguageStore.LocaleTag
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import auth.ApiSession
import kotlinx.serialization.json.JsonElement
import store.api.ApiConfig
import store.api.OrderPaymentRequestConfigurer
import store.api.PaymentApi

class PaymentServicesImpl(override val config: ApiConfig):
    PaymentApi {
    override suspend fun placeOrder(country: Country,
                                    session: ApiSession,
                                    orderId: String,
                                    request: OrderPaymentRequest): PaymentsResponse {
        // Inside the block, this is the request builder, so each URL helper receives both the
        // builder and the service. The request object goes out as the JSON body, and the reply is
        // decoded as PaymentsResponse.
        val response = callWithAuthent(session, null) {
            url(PostUserOrderPaymentUrl(this, session, orderId, this@PaymentServicesImpl, country))
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        return response.body()
    }

    override suspend fun makeDonation(country: Country,
                                      session: ApiSession,
                                      donationToken: String,
                                      donationReference: String,
                                      dropInState: PaymentMethod,
                                      misavoTour: String?,
                                      amount: Int): AdyenGivingResponse {
        // No body is set for a donation: amount, tour, drop-in state, token and reference all go
        // to PostDonationUrl, and a null tour is passed on as an empty string.
        val response = callWithAuthent(session, null) {
            url(PostDonationUrl(
                this,
                this@PaymentServicesImpl,
                country,
                amount,
                misavoTour ?: "",
                dropInState,
                donationToken,
                donationReference)
            )
        }
        return response.body()
    }

    override suspend fun getStoredCreditCards(country: Country, session: ApiSession): List<Card> {
        // Sends no body and decodes the reply as a JSON list of Card.
        val response = callWithAuthent(session, null) {
            url(GetUserPaymentMethodsUrl(this, session, this@PaymentServicesImpl, country))
        }
        return response.body()
    }

    override suspend fun deleteCard(country: Country, session: ApiSession, paymentMethodId: String) {
        // The response is not read, and nothing is returned to the caller.
        callWithAuthent(session, null) {
            url(DeleteUserPaymentMethodUrl(this, session, paymentMethodId, this@PaymentServicesImpl, country))
        }
    }

    override suspend fun getPaymentMethods(country: Country,
                                           locale: LocaleTag,
                                           session: ApiSession,
                                           orderId: String): String {
        val response = callWithAuthent(session, null) {
            url(PostUserOrderPaymentMethodsUrl(
                this,
                session,
                orderId,
                this@PaymentServicesImpl,
                country,
            ))
            contentType(ContentType.Application.Json)
            // The locale is joined as language_region and sent with the country's two-letter code;
            // for example, language "fr" with region "FR" gives "fr_FR".
            setBody(GetPaymentMethodsRequest(
                "${locale.language}_${locale.region}",
                country.iso2
            ))
        }
        // Returns the reply as raw text, so callers must parse the payment methods themselves.
        return response.bodyAsText()
    }

    override suspend fun submitOrder(country: Country,
                                     session: ApiSession,
                                     orderId: String,
                                     orderRequest: OrderPaymentRequest) {
        // Builds the request with an OrderPaymentRequestConfigurer from the order, session, id and
        // country instead of a lambda; the response is dropped.
        callWithAuthent(session, null, OrderPaymentRequestConfigurer(orderRequest,
            session,
            orderId,
            this,
            country
        ))
    }

    override suspend fun getPaymentDetails(country: Country,
                                           session: ApiSession,
                                           orderId: String,
                                           body: String): PaymentsResponse {
        val response = callWithAuthent(session, null) {
            url(PostUserOrderPaymentDetailsUrl(
                this,
                session,
                orderId,
                this@PaymentServicesImpl,
                country
            ))
            contentType(ContentType.Application.Json)
            // Parsing the caller's string into a JsonElement sends it as structured JSON. Text
            // that is not valid JSON makes decodeFromString throw here, before any request is
            // made.
            setBody(CacheProvider.json.decodeFromString(JsonElement.serializer(), body))
        }
        return response.body()
    }
}
