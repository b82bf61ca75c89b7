/*
 * Builds a LocationServiceImpl from the coarse and fine location permissions, reading nothing from
 * the injector.
 */
package injection

import app.di4.AndroidInjector
import kotlin.Function1

object LocationServiceFactory : Function1<AndroidInjector, Any> {
    override fun invoke(it: AndroidInjector): Any {
        return LocationServiceImpl(
            listOf(
                Permission("android.permission.ACCESS_COARSE_LOCATION"),
                Permission("android.permission.ACCESS_FINE_LOCATION"),
            )
        )
    }
}
