package com.misavo.model.adyen

import app.cache2.CacheProvider
import app.cache2.awaitValue
import app.cart.isExpired
import app.core.AppDispatchers
import app.core.AppLogger
import app.locale.LocaleException
import app.payment.ServiceResult
import app.strings.DefaultRoute
import app.strings.LabelSet
import app.util.get
import app.util.getStringOrNull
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

    override fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult = try {
        // The drop-in takes the result as a return value, so the thread blocks until the
        // coroutines finish.
        runBlocking {
            val route: DefaultRoute = get()
            route.resolve(null, null)
            AppDispatchers.scope.async {
                var result: ServiceResult? = null
                // A missing or expired cart, or a missing connected configuration, leaves result
                // null, which finishes with the generic label rather than an error.
                AppStates.get().cartState?.takeIf { !it.cart.isExpired() }?.let { cart ->
                    // Si l'état global est disponible, ok
                    AppStates.get().connectedConfState?.let { conf ->
                        val detailsJson = actionComponentJson.toString()
                        result = cart.paymentBM.addPaymentDetails(detailsJson, conf)
                    }
                }
                result.toDropinResult()
            }.await()
        }
    } catch (e: Exception) {
        // Any exception, including a JSON parse failure, becomes an error that also dismisses the
        // drop-in.
        errorResult(e)
    }

    override fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult = try {
        runBlocking {
            val route: DefaultRoute = get()
            route.resolve(null, null)
            var result: ServiceResult? = null
            AppStates.get().cartState?.takeIf { !it.cart.isExpired() }?.let { cart ->

                launch {
                    try {
                        val cartCAP = AppStates.get().cartState?.cart ?: return@launch
                        val segmentTracker: SegmentTracker = get()
                        val paymentMethodObject = paymentComponentJson.getJSONObject("paymentMethod")
                        val delivery = AppStates.get().cartState?.deliveryBM?.pendingSelection?.awaitValue()
                        val paymentMethodType =
                            paymentMethodObject.getStringOrNull("type") ?: ""
                        segmentTracker.validatePaymentMethod(
                            cart = cartCAP, paymentMethod = paymentMethodType, delivery = delivery
                        )
                        // Tracking segment
                        segmentTracker.trackEvent(
                            action = 3, label = "Payment Method", category = "CheckoutEEC", cart = cartCAP, delivery = delivery
                        )
                    } catch (e: Exception) {
                        AppLogger.error("Exception au track segment de validaton moyen de paiement", e)
                    }

                }

                // Si l'état global est disponible, ok
                AppStates.get().connectedConfState?.let { conf ->
                    val store = cart.paymentBM
                    val paymentMethod = CacheProvider.json.value.decodeFromString<JsonElement>(paymentComponentJson["paymentMethod"].toString())
                    // Throws if the key is absent, which ends in the dismissing error from the
                    // catch.
                    val store_pm = paymentComponentJson.getBoolean("storePaymentMethod")
                    val returnUrl = RedirectComponent.getReturnUrl(applicationContext)
                    result = store.pay(conf = conf, adyenPM = paymentMethod, store = store_pm, returnURL = returnUrl)
                }
            }
            result.toDropinResult()
        }
    } catch (e: Exception) {
        AppLogger.error("------- > makePaymentsCall error", e)
        errorResult(e)
    }


    // Function to convert ServiceResult to DropInServiceResult
    private fun ServiceResult?.toDropinResult(): DropInServiceResult {
        // A Failure is reported without dismissing the drop-in. Unhandled result types finish with
        // the generic label.
        return when (this) {
            // If the result is null, return the generic label message
            null -> DropInServiceResult.Finished(get<LabelSet>().genericMessage())
            // If the result is ServiceResult.Failure, return error message
            is ServiceResult.Failure -> DropInServiceResult.Error(errorMessage = message)
            is ServiceResult.ActionJson -> DropInServiceResult.Action(action = Action.SERIALIZER.deserialize(JSONObject(json)))
            is ServiceResult.Validation -> DropInServiceResult.Finished("validation")
            else -> DropInServiceResult.Finished(get<LabelSet>().genericMessage())
        }
    }

    private fun errorResult(e: Exception): DropInServiceResult.Error {
        // Only a LocaleException's message is shown. Any other error falls back to the generic
        // label.
        val errMsg = (e as? LocaleException)?.message ?: get<LabelSet>().genericMessage()
        AppStates.get().cartState?.cartBM?.pendingMessage = errMsg
        return DropInServiceResult.Error(errorMessage = errMsg, dismissDropIn = true)
    }

}
