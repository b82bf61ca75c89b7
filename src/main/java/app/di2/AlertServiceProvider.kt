/*
 * Builds an AlertServiceImpl from the OmsService fetched off the scope, which must be an
 * AndroidInjector.
 */
package app.di2

import app.api.orders.AlertServiceImpl
import app.api.orders.OmsService
import app.di4.AndroidInjector

object AlertServiceProvider : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val injector = scope as AndroidInjector
        return AlertServiceImpl(injector.get(OmsService::class) as OmsService)
    }
}
