/*
 * Pays for the cart identified by CartState.cartId through PaymentApi, always sending the
 * configured country as accountId and the session as access token. pay and addPaymentDetails both
 * pass the server's answer to treatPaymentsResponse, which turns resultCode into a PaymentResult
 * and, on authorisation, records the validated order through cartState.cartBM. orderFree does not
 * inspect the response: it validates the order directly once the call returns.
 */
package app.cart

import app.cache2.CacheNamespace
import app.cache2.LanguageStore
import app.strings.LabelSet
import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.models.jolicode.payment.PaymentsResponse
import com.misavo.models.cart.PaymentMethod
import kotlinx.serialization.json.JsonElement
import com.google.firebase.perf.util.a_2
import payment.PaymentResult
import state.CartState
import state.ConnectedConfState
import state.RootState
import store.api.PaymentApi

internal class PaymentBMImpl(
    scopeName: String,
    rootState: RootState,
    private val cartState: CartState
) : CacheNamespace(scopeName) {

    private val paymentApi: PaymentApi = a_2.a!!.get(PaymentApi::class)
    private val messages: LabelSet = a_2.a!!.get(LabelSet::class)
    private val paymentState: LanguageStore = a_2.a!!.get(LanguageStore::class)
    /**
     * If orderFree throws, setValidatedOrder is never reached, so the order is only recorded after
     * the API call succeeds.
     */
    suspend fun orderFree(connectedState: ConnectedConfState) {
        paymentApi.orderFree(
            accountId = connectedState.conf.country,
            accessToken = connectedState.session,
            cartId = cartState.cartId,
            paymentsRequestBody = OrderPaymentRequest(
                returnUrl = null,
                details = null,
                browserInfo = OrderPaymentRequest.BrowserInfo(screenHeight = 0),
                storePaymentMethod = null
            )
        )
        // Free orders are recorded with the same scheme payment type that treatPaymentsResponse
        // falls back to.
        val paymentMethod = PaymentMethod(type = "scheme")
        cartState.cartBM.setValidatedOrder(
            state = connectedState,
            paymentMethod = paymentMethod
        )
    }

    suspend fun pay(
        connectedState: ConnectedConfState,
        paymentMethod: JsonElement,
        storePaymentMethod: Boolean?,
        returnUrl: String
    ): PaymentResult {
        // A null storePaymentMethod is sent as false, and screenHeight is always sent as 0.
        val paymentsResponse = paymentApi.payments(
            accountId = connectedState.conf.country,
            accessToken = connectedState.session,
            cartId = cartState.cartId,
            paymentsRequestBody = OrderPaymentRequest(
                returnUrl = returnUrl,
                details = paymentMethod,
                browserInfo = OrderPaymentRequest.BrowserInfo(screenHeight = 0),
                storePaymentMethod = storePaymentMethod ?: false
            )
        )
        return treatPaymentsResponse(paymentsResponse, connectedState)
    }

    suspend fun addPaymentDetails(
        details: String,
        connectedState: ConnectedConfState
    ): PaymentResult {
        // details is forwarded as the raw string received from the caller, with no parsing here.
        val paymentsResponse = paymentApi.paymentDetails(
            accountId = connectedState.conf.country,
            accessToken = connectedState.session,
            cartId = cartState.cartId,
            details = details
        )
        return treatPaymentsResponse(paymentsResponse, connectedState)
    }

    private suspend fun treatPaymentsResponse(
        paymentsResponse: PaymentsResponse,
        connectedState: ConnectedConfState
    ): PaymentResult {
        // Only the exact, case-sensitive resultCode Authorised counts as success; every other
        // code, including null, takes the else branch.
        return when (paymentsResponse.resultCode) {
            "Authorised" -> {
                // Falls back to the scheme type when the response carries no payment method.
                val paymentMethod = paymentsResponse.paymentMethod ?: PaymentMethod(type = "scheme")
                cartState.cartBM.setValidatedOrder(
                    state = connectedState,
                    givingToken = paymentsResponse.donationToken,
                    pspReference = paymentsResponse.pspReference,
                    merchantReference = paymentsResponse.merchantReference,
                    paymentMethod = paymentMethod
                )
                PaymentResult.Success
            }
            else -> {
                // A pending action wins over refusal, whatever the resultCode, and is handed back
                // in its string form for the caller to continue the payment.
                if (paymentsResponse.action != null) {
                    PaymentResult.Action(paymentsResponse.action.toString())
                } else {
                    // Only these refusal codes show the returned refusal reason
                    val message = if (paymentsResponse.refusalReasonCode == "2" || paymentsResponse.refusalReasonCode == "24") {
                        paymentsResponse.refusalReason ?: messages.getLabel147()
                    } else {
                        messages.getLabel147()
                    }
                    PaymentResult.Refused(message)
                }
            }
        }
    }
}
