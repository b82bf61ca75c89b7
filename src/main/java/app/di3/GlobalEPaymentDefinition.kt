/*
 * Supplies the creator lambda that constructs a GlobalEServiceImpl and calls GlobalESDK.init with
 * the injector's application before returning that service.
 */
package app.di3

import app.cart.GlobalEServiceImpl
import app.di4.AndroidInjector
import globale.sdk.android.main.GlobalESDK

internal object GlobalEPaymentDefinition {

    val create: AndroidInjector.() -> GlobalEServiceImpl = {
        val service = GlobalEServiceImpl()
        GlobalESDK.init(
            this.application, "YOUR_GLOBAL_E_MERCHANT_KEY", "", "https://web.global-e.com/checkoutv2/fullredirect/"
        )
        service
    }

}
