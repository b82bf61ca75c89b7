// Stand-in for Adyen Drop-in's com.adyen.checkout.dropin.service.DropInServiceResult (not served
// at a version that links here).
package com.adyen.checkout.dropin.service

/** What the drop-in service answers after a payments or details call. */
sealed class DropInServiceResult {
    /** The drop-in has to run this action (3DS2, redirect, await, sdk). */
    class Action(val action: com.adyen.checkout.components.model.payments.response.Action) : DropInServiceResult()

    /** The call failed; dismissDropIn closes the drop-in. */
    class Error(
        val errorMessage: String? = null,
        val reason: String? = null,
        val dismissDropIn: Boolean = false
    ) : DropInServiceResult()

    /** The flow is over; result is handed back to the app. */
    class Finished(val result: String) : DropInServiceResult()
}
