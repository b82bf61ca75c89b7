/*
 * Builds the application's dependency module: a private definition lambda fills the module's
 * singles and factories maps with creator lambdas taken from the sibling definition objects.
 * createModule then turns that lambda into appModule.
 */
package app.di3

import app.cart.ConfigSource
import app.cart.GlobalECheckoutService
import app.di4.AndroidInjector
import app.di4.DiModule
import app.di4.FactoryDefinition
import app.di4.SingleDefinition
import app.di4.createModule
import tracking.OrderTracker
import tracking.ShopTracker

internal object AppModules {

    /**
     * Because this is a property of an object, the module is built once, on first access to
     * AppModules.
     */
    val appModule = createModule(AppModuleDefinition.create)

    /**
     * Each map entry is keyed by the requested interface class, while the creator lambda returns a
     * concrete implementation.
     */
    private object AppModuleDefinition {

        // ShopTracker, OrderTracker and GlobalECheckoutService are registered under singles. ConfigSource is
        // registered under factories.
        val create: DiModule<AndroidInjector>.() -> Unit = {

            singles[ShopTracker::class] = SingleDefinition(FirstProductServiceDefinition.create)

            singles[OrderTracker::class] = SingleDefinition(SecondProductServiceDefinition.create)

            factories[ConfigSource::class] = FactoryDefinition(
                ProductFactoryDefinition.create
            )

            singles[GlobalECheckoutService::class] = SingleDefinition(GlobalEPaymentDefinition.create)
        }
    }


}
