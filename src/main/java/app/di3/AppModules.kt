package app.di3

import app.cart.ConfigSource
import app.cart.GlobalEPayment
import app.di4.AndroidInjector
import app.di4.DiModule
import app.di4.FactoryDefinition
import app.di4.SingleDefinition
import app.utils.AppHelper
import tracking.Analytics
import tracking.BatchTrack

/**
 * Binds each interface key to its implementation, so consumers resolve by interface.
 */
internal object AppModules {

    val appModule = AppHelper.createModule(AppModuleDefinition.create)

    private object AppModuleDefinition {

        // BatchTrack, Analytics and GlobalEPayment are registered under singles. ConfigSource is
        // registered under factories.
        val create: DiModule<AndroidInjector>.() -> Unit = {

            singles[BatchTrack::class] = SingleDefinition(FirstProductServiceDefinition.create)

            singles[Analytics::class] = SingleDefinition(SecondProductServiceDefinition.create)

            factories[ConfigSource::class] = FactoryDefinition(
                ProductFactoryDefinition.create
            )

            singles[GlobalEPayment::class] = SingleDefinition(GlobalEPaymentDefinition.create)
        }
    }


}
