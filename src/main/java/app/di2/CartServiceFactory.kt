/*
 * Builds cart services from a DI container, passing in the ApiConfig it resolves.
 */
package app.di2

import app.di4.DiContainer
import com.misavo.model.network.cms.CartServicesImpl
import store.api.ApiConfig

object CartServiceFactory : (DiContainer<*>) -> Any {
  override fun invoke(container: DiContainer<*>): Any {
    return CartServicesImpl(container.get(ApiConfig::class))
  }
}
