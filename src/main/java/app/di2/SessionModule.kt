/*
 * Builds an IconRegistry from the injector's application, a new instance per invocation.
 */
package app.di2

import app.di4.AndroidInjector
import app.strings.IconRegistry

object SessionModule: (AndroidInjector) -> Any {
    override fun invoke(aa: AndroidInjector): Any {
        return IconRegistry(aa.application)
    }
}
