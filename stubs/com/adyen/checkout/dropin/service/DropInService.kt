// Stand-in for Adyen Drop-in's com.adyen.checkout.dropin.service.DropInService (not served at a
// version that links here). Only the members the app calls or overrides.
package com.adyen.checkout.dropin.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.json.JSONObject

/** Service the drop-in asks to run the payment and details calls against the app's backend. */
abstract class DropInService : Service() {

    abstract fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult

    abstract fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult

    override fun onBind(intent: Intent?): IBinder? = null
}
