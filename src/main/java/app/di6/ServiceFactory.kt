/*
 * Supplies a factory lambda that, run with an AndroidInjector receiver, passes its application to
 * the PhoneNumberUtilImpl constructor.
 */
package app.di6

import app.di4.AndroidInjector
import phone.format.PhoneNumberProvider
import phone.format.PhoneNumberUtilImpl

object ServiceFactory {

    val instance: AndroidInjector.() -> PhoneNumberProvider = {
        application
            .let(::PhoneNumberUtilImpl)
    }
}
