/*
 * Builds a ContentServicesImpl from the ApiConfig fetched through the injector, typed as a
 * DiContainer, with one instance per call.
 */
package app.di2

import app.di4.AndroidInjector
import app.di4.DiContainer
import com.misavo.model.network.cms.ContentServicesImpl
import store.api.ApiConfig

object CmsOfferModule: (AndroidInjector) -> Any {
    override fun invoke(di: AndroidInjector): Any {
        val container: DiContainer<*> = di
        return ContentServicesImpl(container.get(ApiConfig::class))
    }
}
