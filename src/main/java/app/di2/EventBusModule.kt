/*
 * Returns a new AuthClientImpl per call and ignores the injector.
 */
package app.di2

import app.di4.AndroidInjector
import app.network.auth.AuthClientImpl

object EventBusModule: (AndroidInjector) -> Any {
    override fun invoke(aa: AndroidInjector): Any {
        return AuthClientImpl()
    }
}
