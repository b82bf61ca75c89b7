/*
 * Returns a fresh CartRepositoryImpl on every call; the injector parameter is unused.
 */
package app.di2

import app.di4.AndroidInjector
import app.product.ui.CartRepositoryImpl

object PresenterFactoryModule: (AndroidInjector) -> Any {
    override fun invoke(index: AndroidInjector): Any {
        return CartRepositoryImpl()
    }
}
