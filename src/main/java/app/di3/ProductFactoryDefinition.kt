/*
 * Supplies the creator lambda that builds a ConfigFileReader over the injector's application and
 * exposes it as a ConfigSource.
 */
package app.di3

import app.cart.ConfigFileReader
import app.cart.ConfigSource
import app.di4.AndroidInjector

object ProductFactoryDefinition {

    val create: AndroidInjector.() -> ConfigSource = {
        ConfigFileReader(application)
    }
}
