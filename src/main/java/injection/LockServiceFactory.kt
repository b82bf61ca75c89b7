/*
 * Builds a LockServiceImpl without reading from the injector.
 */
package injection

import app.di4.AndroidInjector
import kotlin.Function1

object LockServiceFactory : Function1<AndroidInjector, Any> {
    override fun invoke(it: AndroidInjector): Any {
        return LockServiceImpl()
    }
}
