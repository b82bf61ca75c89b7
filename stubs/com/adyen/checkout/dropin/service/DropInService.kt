// Stand-in for Adyen Drop-in's com.adyen.checkout.dropin.service.DropInService (not served at a
// version that links here). Only the members the app calls or overrides, and how the stand-in
// drop-in (DropInActivity) gets the app's service: it creates it in the app's process, no binder.
package com.adyen.checkout.dropin.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import org.json.JSONObject

/** Service the drop-in asks to run the payment and details calls against the app's backend. */
abstract class DropInService : Service() {

    abstract fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult

    abstract fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult

    override fun onBind(intent: Intent?): IBinder? = null

    private fun attach(context: Context) {
        attachBaseContext(context)
        onCreate()
    }

    companion object {
        /** Creates the app's service named by [component] (the drop-in configuration's) for one drop-in session. */
        fun create(context: Context, component: ComponentName): DropInService =
            (Class.forName(component.className).getDeclaredConstructor().newInstance() as DropInService)
                .also { it.attach(context.applicationContext) }
    }
}
