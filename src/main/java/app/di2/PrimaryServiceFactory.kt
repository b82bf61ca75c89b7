/*
 * Builds order services for a DI container, passing in the OmsService resolved from it.
 */
package app.di2

import app.api.orders.OmsService
import app.api.orders.OrderServicesImpl
import app.di4.DiContainer

object PrimaryServiceFactory : (DiContainer<*>) -> Any {
  override fun invoke(container: DiContainer<*>): Any {
    return OrderServicesImpl(container.get(OmsService::class))
  }
}
