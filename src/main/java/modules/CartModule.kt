package modules

import app.di2.StateFactory
import app.di4.AndroidInjector
import app.di4.Module
import app.di4.createModule
import app.tunnel.TunnelModel
import di.TunnelModelFactory

object CartModule {
    /** The checkout model of a cart is the order state the StateFactory builds from cart and user. */
    val module: Module<AndroidInjector> = createModule {
        single<app.tunnel.CheckoutNavigation> { app.tunnel.TunnelCheckoutNavigation() }
        single<TunnelModelFactory> {
            TunnelModelFactory { conf, cart -> get<StateFactory>().createOrderState(conf, cart) as TunnelModel }
        }
    }
}
