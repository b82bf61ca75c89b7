/*
 * Connects Adyen's Drop-in payment callbacks to the app's cart payment layer. Each callback blocks
 * its calling thread with runBlocking and initializes the DefaultRoute first. It then acts only
 * when AppStates holds a cart that has not expired and a connected configuration. toDropinResult
 * turns the payment layer's ServiceResult into a DropInServiceResult. Any thrown exception goes to
 * errorResult instead, which also leaves the message as pendingMessage on the cart state.
 */
package com.misavo.model.adyen

import app.cache2.CacheProvider
import app.cart.isExpired
import app.core.AppDispatchers
import logging.Logger as AppLogger
import app.locale.LocaleException
import payment.PaymentResult as ServiceResult
import app.strings.DefaultRoute
import app.strings.AndroidStringProvider
import app.strings.LabelSet
import app.di4.DiContainer.Companion.get
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.redirect.RedirectComponent
import com.misavo.states.AppStates
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import org.json.JSONObject
import tracking.SegmentTracker

class MisavoDropinService : DropInService() {

    /**
     * Sends the action component's details, as JSON text, to the cart's addPaymentDetails.
     */
    override fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult = try {
        runBlocking {
            val route: DefaultRoute = get()
            route.initialize()
            // The work runs in AppDispatchers.scope and is awaited, so the blocked thread resumes
            // only once the details call ends. An exception thrown there is rethrown by await and
            // reaches the catch below.
            AppDispatchers.scope.async {
                var result: ServiceResult? = null
                AppStates.get().cartState?.takeIf { !it.cart.isExpired() }?.let { cart ->
                    // Si l'état global est disponible, ok
                    AppStates.get().connectedConfState?.let { conf ->
                        val detailsJson = actionComponentJson.toString()
                        result = cart.paymentBM.addPaymentDetails(detailsJson, conf)
                    }
                }
                // With no cart, an expired cart or no connected configuration, result stays null.
                // Drop-in is then finished with the generic error message instead of being given
                // an Error.
                result.toDropinResult()
            }.await()
        }
    } catch (e: Exception) {
        errorResult(e)
    }

    override fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult = try {
        runBlocking {
            val route: DefaultRoute = get()
            route.initialize()
            var result: ServiceResult? = null
            AppStates.get().cartState?.takeIf { !it.cart.isExpired() }?.let { cart ->

                launch {
                    // This tracking coroutine is a child of runBlocking, so makePaymentsCall does
                    // not return until it completes. Its own try/catch stops a tracking failure
                    // from becoming a payment error.
                    try {
                        val cartCAP = AppStates.get().cartState?.cart ?: return@launch
                        val segmentTracker: SegmentTracker = get()
                        // getJSONObject throws if "paymentMethod" is missing; here that is only
                        // logged and tracking stops.
                        val paymentMethodObject = paymentComponentJson.getJSONObject("paymentMethod")
                        val delivery = AppStates.get().cartState?.deliveryBM?.selectionStore?.get()
                        val paymentMethodType =
                            paymentMethodObject.optString("type", "")
                        segmentTracker.trackPaymentInfoEntered(
                            cartCAP, delivery, paymentMethodType
                        )
                        // Tracking segment
                        segmentTracker.trackCheckoutStepCompleted(
                            3, "Payment Method", "CheckoutEEC", cartCAP, delivery
                        )
                    } catch (e: Exception) {
                        AppLogger.error("Exception au track segment de validaton moyen de paiement", e)
                    }

                }

                // Si l'état global est disponible, ok
                AppStates.get().connectedConfState?.let { conf ->
                    val store = cart.paymentBM
                    // The paymentMethod object is parsed again from its JSON text into a kotlinx
                    // JsonElement, the form that pay takes.
                    val paymentMethod = CacheProvider.json.decodeFromString<JsonElement>(paymentComponentJson["paymentMethod"].toString())
                    // Defaults to false if the key is absent.
                    val store_pm = paymentComponentJson.optBoolean("storePaymentMethod", false)
                    // Adyen's RedirectComponent derives the return URL from the application
                    // context; it is passed to pay for methods that redirect.
                    val returnUrl = RedirectComponent.getReturnUrl(applicationContext)
                    result = store.pay(connectedState = conf, paymentMethod = paymentMethod, storePaymentMethod = store_pm, returnUrl = returnUrl)
                }
            }
            // As in makeDetailsCall, a null result means the payment was never attempted.
            result.toDropinResult()
        }
    } catch (e: Exception) {
        AppLogger.error("------- > makePaymentsCall error", e)
        errorResult(e)
    }


    // Function to convert ServiceResult to DropInServiceResult
    private fun ServiceResult?.toDropinResult(): DropInServiceResult {
        // For an Action result, the raw action JSON is deserialized with Adyen's serializer so
        // Drop-in can run the next step. Success finishes with the fixed "validation" string, and
        // any other variant finishes with the generic message.
        return when (this) {
            // If the result is null, return the generic label message
            null -> DropInServiceResult.Finished((get<LabelSet>() as AndroidStringProvider).genericErrorMessage())
            // If the result is a refusal, return its message
            is ServiceResult.Refused -> DropInServiceResult.Error(errorMessage = message)
            is ServiceResult.Action -> DropInServiceResult.Action(action = Action.SERIALIZER.deserialize(JSONObject(json)))
            is ServiceResult.Success -> DropInServiceResult.Finished("validation")
            else -> DropInServiceResult.Finished((get<LabelSet>() as AndroidStringProvider).genericErrorMessage())
        }
    }

    private fun errorResult(e: Exception): DropInServiceResult.Error {
        // Only a LocaleException supplies its own message; every other exception falls back to the
        // generic label.
        val errMsg = (e as? LocaleException)?.message ?: (get<LabelSet>() as AndroidStringProvider).genericErrorMessage()
        // Skipped when there is no cart state; dismissDropIn = true then closes Drop-in.
        AppStates.get().cartState?.cartBM?.pendingMessage = errMsg
        return DropInServiceResult.Error(errorMessage = errMsg, dismissDropIn = true)
    }

}
