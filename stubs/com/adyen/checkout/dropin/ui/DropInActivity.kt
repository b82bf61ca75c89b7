// Stand-in for Adyen Drop-in's com.adyen.checkout.dropin.ui.DropInActivity (not served at a
// version that links here). No payment form is shown: it closes at once as cancelled, so nothing
// is paid. A test pays through the app's DropInService (makePaymentsCall) itself.
package com.adyen.checkout.dropin.ui

import android.app.Activity
import android.os.Bundle

class DropInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
