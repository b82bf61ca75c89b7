/*
 * Returns a new JoliCodeClientImpl, imported as UiClientImpl, and ignores the injector.
 */
package app.di2

import app.di4.AndroidInjector
import ui.JoliCodeClientImpl as UiClientImpl

object UiModule: (AndroidInjector) -> Any {
    override fun invoke(di: AndroidInjector): Any {
        return UiClientImpl()
    }
}
