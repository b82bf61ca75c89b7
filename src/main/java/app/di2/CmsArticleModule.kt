/*
 * Builds a DeliveryServicesImpl around the ApiConfig resolved through the injector, typed as a
 * DiContainer, with a new instance per call.
 */
package app.di2

import app.di4.AndroidInjector
import app.di4.DiContainer
import com.misavo.model.network.cms.DeliveryServicesImpl
import store.api.ApiConfig

object CmsArticleModule: (AndroidInjector) -> Any {
    override fun invoke(di: AndroidInjector): Any {
        val container: DiContainer<*> = di
        return DeliveryServicesImpl(
            container.get(ApiConfig::class)
        )
    }
}
