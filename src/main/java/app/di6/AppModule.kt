/*
 * Exposes a dependency module built by passing a setup lambda to createModule; that lambda maps
 * the PhoneNumberProvider class key to a SingleDefinition wrapping ServiceFactory's lambda.
 */
package app.di6

import app.di4.AndroidInjector
import app.di4.DiModule
import app.di4.SingleDefinition
import phone.format.PhoneNumberProvider
import app.di4.createModule

object AppModule {

    @JvmField
    val module: DiModule<AndroidInjector> =
        createModule(AppModuleSetup.instance)

    private object AppModuleSetup {

        // Registers PhoneNumberProvider as a single instance built by ServiceFactory.
        val instance: DiModule<AndroidInjector>.() -> Unit = {
            definitions[PhoneNumberProvider::class] =
                SingleDefinition(ServiceFactory.instance)
        }
    }
}
