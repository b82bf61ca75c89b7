/*
 * Builds a ContextServiceImpl from the Context that the injector supplies.
 */
package injection

import android.content.Context
import app.di4.AndroidInjector
import kotlin.Function1

object ContextServiceFactory : Function1<AndroidInjector, Any> {
    override fun invoke(it: AndroidInjector): Any {
        val context = it.get<Context>()
        return ContextServiceImpl(context)
    }
}
