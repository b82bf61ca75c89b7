/*
 * Returns a new ImageFactory on each call and never consults the injector.
 */
package app.di2

import app.di4.AndroidInjector
import app.image.ImageFactory

object SimpleFactoryModule: (AndroidInjector) -> Any {
    override fun invoke(di: AndroidInjector): Any {
        return ImageFactory()
    }
}
