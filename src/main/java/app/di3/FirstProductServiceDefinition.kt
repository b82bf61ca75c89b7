/*
 * Supplies the creator lambda that builds a BatchImpl from the injector's application.
 */
package app.di3

import app.di4.AndroidInjector
import tracking.BatchImpl

internal object FirstProductServiceDefinition {

    val create: AndroidInjector.() -> BatchImpl = {
        BatchImpl(application)
    }
}
