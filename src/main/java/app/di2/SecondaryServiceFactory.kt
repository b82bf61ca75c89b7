/*
 * Builds return services from a DI container, passing in the OmsService resolved from it.
 */
package app.di2

import app.api.orders.OmsService
import app.api.orders.ReturnServicesImpl
import app.di4.DiContainer

object SecondaryServiceFactory : (DiContainer<*>) -> Any {
  override fun invoke(container: DiContainer<*>): Any {
    return ReturnServicesImpl(container.get(OmsService::class))
  }
}
