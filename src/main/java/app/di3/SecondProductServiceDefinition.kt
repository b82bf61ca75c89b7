/*
 * Supplies the creator lambda that builds an AnalyticsImpl from the injector's application.
 */
package app.di3

import app.di4.AndroidInjector
import tracking.AnalyticsImpl

object SecondProductServiceDefinition {

    val create: AndroidInjector.() -> AnalyticsImpl = {
        AnalyticsImpl(application)
    }
}
