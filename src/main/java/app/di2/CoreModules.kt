/*
 * Declares CoreModules.coreModule, one createModule block that binds the authentication,
 * configuration, cart, tracking, order-management, wishlist, returns, delivery, payment and
 * store-content interfaces. Most bindings take a prebuilt definition. The inline ones construct
 * their implementation and pull collaborators through this[...] lookups. So OrderTracker,
 * OmsService and LocaleListener must be resolvable when those singles are built.
 */
package app.di2

import app.api.orders.ApiClient
import app.api.orders.AlertServices
import app.api.orders.EcardServices
import app.api.orders.OmsService
import app.api.orders.OrderServices
import app.api.orders.ReturnServices
import app.api.orders.ReturnableOrdersServices
import app.api.orders.WishlistServices
import app.api.orders.WishlistServicesImpl
import app.api.returns.ReturnMotivesServices
import app.api.returns.ReturnMotivesServicesImpl
import app.locale.LocaleChangeObserver
import app.locale.LocaleListener
import app.network.auth.AuthApi
import observers.CountryChangeObserver
import app.product.ui.CartRepository
import app.di4.createModule
import com.misavo.model.network.oms.publicapi.OMSPublicClientImpl
import config.ConfigSource
import oms.PublicClient
import store.api.AddressRemoteSource
import store.api.ApiConfig
import store.api.CartApi
import store.api.ConfigServices
import store.api.DeliveryServices
import store.api.PaymentApi
import store.api.ContentServices as StoreApi
import tracking.OrderTracker
import tracking.SegmentInterfaceImpl
import tracking.SegmentTracker
import ui.JoliCodeClient as UiSource

object CoreModules {
    val coreModule = createModule {
        single<AuthApi>(authApiDefinition)
        single<ConfigSource>(configSourceDefinition)
        single<UiSource>(uiSourceDefinition)
        // This is the only binding in the module registered with factory rather than single.
        factory<CartRepository>(cartRepositoryDefinition)
        single<StateFactory>(stateFactoryDefinition)

        // OrderTracker is not bound in this module, so it must be resolvable from the injector
        // that builds this single.
        single<SegmentTracker> {
            SegmentInterfaceImpl(this[OrderTracker::class])
        }

        single<OmsService> {
            ApiClient()
        }
        single<PublicClient> {
            OMSPublicClientImpl()
        }
        single<WishlistServices> {
            // This gets whatever OmsService resolves to, the ApiClient bound above, and so does
            // ReturnMotivesServicesImpl below.
            WishlistServicesImpl(this[OmsService::class])
        }

        single<AlertServices>(alertServicesDefinition)
        single<EcardServices>(ecardServicesDefinition)
        single<OrderServices>(orderServicesDefinition)
        single<ReturnServices>(returnServicesDefinition)
        single<ApiConfig>(apiConfigDefinition)
        single<CartApi>(cartApiDefinition)
        single<AddressRemoteSource>(addressRemoteSourceDefinition)
        single<DeliveryServices>(deliveryServicesDefinition)
        single<PaymentApi>(paymentApiDefinition)
        single<ConfigServices>(configServicesDefinition)
        single<StoreApi>(storeApiDefinition)

        single<ReturnableOrdersServices>(returnableOrdersServicesDefinition)
        single<ReturnMotivesServices> { ReturnMotivesServicesImpl(this[OmsService::class]) }
        // CountryChangeObserver callers get a LocaleChangeObserver wrapping the LocaleListener.
        // LocaleListener is not bound in this module.
        single<CountryChangeObserver> { LocaleChangeObserver(this[LocaleListener::class]) }
    }
}
