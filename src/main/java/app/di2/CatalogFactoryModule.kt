/*
 * Returns a new ImageLoader on each invocation and never reads the injector argument.
 */
package app.di2

import app.di4.AndroidInjector
import app.image.ImageLoader

object CatalogFactoryModule: (AndroidInjector) -> Any {
    override fun invoke(AndroidInjector: AndroidInjector): Any {
        return ImageLoader()
    }
}
