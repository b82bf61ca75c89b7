/*
 * Builds an EcardServicesImpl around the OmsService looked up from the scope. A scope that is not
 * an AndroidInjector throws.
 */
package app.di2

import app.api.orders.OmsService
import app.di4.AndroidInjector
import com.misavo.model.network.oms.authenticated.EcardServicesImpl

object EcardServicesProvider : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val injector = scope as AndroidInjector
        return EcardServicesImpl(injector.get(OmsService::class) as OmsService)
    }
}
