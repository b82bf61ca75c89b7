/*
 * Builds a UserServicesImpl from the injector's ApiConfig, creating a new instance on every call.
 */
package app.di2

import app.di4.AndroidInjector
import com.misavo.model.network.cms.UserServicesImpl
import store.api.ApiConfig

object CmsServiceModule: (AndroidInjector) -> Any {
    override fun invoke(di: AndroidInjector): Any {
        return UserServicesImpl(
            di.get(ApiConfig::class)
        )
    }
}
