/*
 * Calls OrderStateFactory() on every invocation and ignores the injector.
 */
package app.di2

import app.di4.AndroidInjector

object StorageModule: (AndroidInjector) -> Any {
    override fun invoke(aa: AndroidInjector): Any {
        return OrderStateFactory()
    }
}
