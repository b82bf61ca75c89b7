/*
 * Builds a PaymentServicesImpl around the ApiConfig resolved through the injector, typed as a
 * DiContainer, with a new instance per invocation.
 */
package app.di2

import app.di4.AndroidInjector
import app.di4.DiContainer
import com.misavo.model.network.cms.PaymentServicesImpl
import store.api.ApiConfig

object CmsPageModule: (AndroidInjector) -> Any {
    override fun invoke(di: AndroidInjector): Any {
        val container: DiContainer<*> = di
        return PaymentServicesImpl(
            container.get(ApiConfig::class)
        )
    }
}
