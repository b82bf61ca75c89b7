/*
 * Declares the CMS payment calls for an order: listing payment methods, paying, sending Drop-in
 * details, validating a free order, managing stored cards and making donations. Every call takes
 * the country and the user's session. Implementers supply config and the seven abstract calls. The
 * delegate property is answered from config, and the three default methods at the end only forward
 * their arguments, unchanged and in order, to placeOrder, submitOrder and getPaymentDetails.
 */
package com.misavo.model.network.cms

import app.cache2.LanguageStore.LocaleTag
import com.misavo.model.models.jolicode.payment.AdyenGivingResponse
import com.misavo.model.models.jolicode.payment.Card
import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.models.jolicode.payment.PaymentsResponse
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.config.Country
import session.ApiSession
import store.api.ApiConfig
import store.api.CmsApi

/** Payment calls: methods, pay, details, saved cards and donations. */
interface PaymentServices : CmsApi {
    val config: ApiConfig
    /**
     * Always the same object as config, so CmsApi reads the implementer's configuration without a
     * second property.
     */
    override val delegate: ApiConfig get() = config

    suspend fun placeOrder(country: Country, session: ApiSession, orderId: String, request: OrderPaymentRequest): PaymentsResponse
    suspend fun makeDonation(country: Country, session: ApiSession, donationToken: String, donationReference: String, dropInState: PaymentMethod, misavoTour: String?, amount: Int): AdyenGivingResponse
    suspend fun getStoredCreditCards(country: Country, session: ApiSession): List<Card>
    suspend fun deleteCard(country: Country, session: ApiSession, paymentMethodId: String)
    /**
     * Answers the methods as a raw String rather than a parsed model, and unlike the other calls
     * it also takes the locale.
     */
    suspend fun getPaymentMethods(country: Country, locale: LocaleTag, session: ApiSession, orderId: String): String
    suspend fun submitOrder(country: Country, session: ApiSession, orderId: String, orderRequest: OrderPaymentRequest)
    /**
     * Takes the details as a String body, not as an OrderPaymentRequest like placeOrder does.
     */
    suspend fun getPaymentDetails(country: Country, session: ApiSession, orderId: String, body: String): PaymentsResponse

    /** Pays the order (same call as placeOrder, under the cart layer's names). */
    suspend fun payments(accountId: Country, accessToken: ApiSession, cartId: String, paymentsRequestBody: OrderPaymentRequest): PaymentsResponse =
        placeOrder(accountId, accessToken, cartId, paymentsRequestBody)

    /** Validates a free order (same call as submitOrder). */
    suspend fun orderFree(accountId: Country, accessToken: ApiSession, cartId: String, paymentsRequestBody: OrderPaymentRequest) =
        submitOrder(accountId, accessToken, cartId, paymentsRequestBody)

    /** Sends Drop-in details (same call as getPaymentDetails). */
    suspend fun paymentDetails(accountId: Country, accessToken: ApiSession, cartId: String, details: String): PaymentsResponse =
        getPaymentDetails(accountId, accessToken, cartId, details)
}
