/*
 * Builds a ConfigServicesImpl around the injector's ApiConfig, and each invocation yields a
 * separate instance.
 */
package app.di2

import app.di4.AndroidInjector
import com.misavo.model.network.cms.ConfigServicesImpl
import store.api.ApiConfig

object CmsMenuModule: (AndroidInjector) -> Any {
    override fun invoke(di: AndroidInjector): Any {
        return ConfigServicesImpl(
            di.get(ApiConfig::class)
        )
    }
}
