/*
 * Builds an AndroidStringProvider from the injector's application, a new instance on every
 * invocation.
 */
package app.di2

import app.di4.AndroidInjector
import app.strings.AndroidStringProvider

object DeepLinkRouterModule: (AndroidInjector) -> Any {
    override fun invoke(aa: AndroidInjector): Any {
        return AndroidStringProvider(aa.application)
    }
}
