/*
 * Produces a new ConfigClientImpl per invocation without reading the injector.
 */
package app.di2

import app.di4.AndroidInjector
import config.ConfigClientImpl

object ProfileModule: (AndroidInjector) -> Any {
    override fun invoke(aa: AndroidInjector): Any {
        return ConfigClientImpl()
    }
}
