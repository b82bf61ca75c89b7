/*
 * Binds each service interface to a builder: every value is a lambda with an AndroidInjector
 * receiver that calls a factory of this package with that injector and casts the result to the
 * interface. Nothing is built until a registration invokes the lambda, and each invocation makes a
 * fresh call to the factory.
 */
package app.di2

import app.api.orders.AlertServices
import app.api.orders.EcardServices
import app.api.orders.OrderServices
import app.api.orders.ReturnServices
import app.api.orders.ReturnableOrdersServices
import app.di4.AndroidInjector
import app.image.ImageCache
import app.image.ImageSource
import app.network.auth.AuthApi
import app.product.ui.CartRepository
import app.strings.DefaultRoute
import app.strings.Formatter
import app.strings.LabelSet
import app.strings.ResourceGroup
import config.ConfigSource
import store.api.AddressRemoteSource
import store.api.ApiConfig
import store.api.CartApi
import store.api.ConfigServices
import store.api.DeliveryServices
import store.api.PaymentApi
import store.api.ContentServices as StoreApi
import ui.JoliCodeClient as UiSource

// The definitions AllModules and CoreModules register: each hands on to the factory object of
// this package that builds the implementation.

val labelSetDefinition: AndroidInjector.() -> LabelSet = { DeepLinkRouterModule(this) as LabelSet }
/**
 * The as cast is checked when the lambda runs, so a factory whose result does not implement the
 * interface throws ClassCastException at that moment, not when this value is declared.
 */
val formatterDefinition: AndroidInjector.() -> Formatter = { AnalyticsModule(this) as Formatter }
val resourceGroupDefinition: AndroidInjector.() -> ResourceGroup = { SessionModule(this) as ResourceGroup }
val imageSourceDefinition: AndroidInjector.() -> ImageSource = { SimpleFactoryModule(this) as ImageSource }
val imageCacheDefinition: AndroidInjector.() -> ImageCache = { CatalogFactoryModule(this) as ImageCache }
val defaultRouteDefinition: AndroidInjector.() -> DefaultRoute = { NavigationModule(this) as DefaultRoute }

val authApiDefinition: AndroidInjector.() -> AuthApi = { EventBusModule(this) as AuthApi }
val configSourceDefinition: AndroidInjector.() -> ConfigSource = { ProfileModule(this) as ConfigSource }
/**
 * UiSource and StoreApi are import aliases, so these two definitions produce the aliased types
 * under their shorter names.
 */
val uiSourceDefinition: AndroidInjector.() -> UiSource = { UiModule(this) as UiSource }
val cartRepositoryDefinition: AndroidInjector.() -> CartRepository = { PresenterFactoryModule(this) as CartRepository }
/**
 * StateFactory has no import, so it resolves within this package.
 */
val stateFactoryDefinition: AndroidInjector.() -> StateFactory = { StorageModule(this) as StateFactory }
val alertServicesDefinition: AndroidInjector.() -> AlertServices = { AlertServiceProvider(this) as AlertServices }
val ecardServicesDefinition: AndroidInjector.() -> EcardServices = { EcardServicesProvider(this) as EcardServices }
val orderServicesDefinition: AndroidInjector.() -> OrderServices = { PrimaryServiceFactory(this) as OrderServices }
val returnServicesDefinition: AndroidInjector.() -> ReturnServices = { SecondaryServiceFactory(this) as ReturnServices }
val apiConfigDefinition: AndroidInjector.() -> ApiConfig = { CmsServiceFactory(this) as ApiConfig }
val cartApiDefinition: AndroidInjector.() -> CartApi = { CartServiceFactory(this) as CartApi }
val addressRemoteSourceDefinition: AndroidInjector.() -> AddressRemoteSource = { CmsServiceModule(this) as AddressRemoteSource }
val deliveryServicesDefinition: AndroidInjector.() -> DeliveryServices = { CmsArticleModule(this) as DeliveryServices }
val paymentApiDefinition: AndroidInjector.() -> PaymentApi = { CmsPageModule(this) as PaymentApi }
val configServicesDefinition: AndroidInjector.() -> ConfigServices = { CmsMenuModule(this) as ConfigServices }
val storeApiDefinition: AndroidInjector.() -> StoreApi = { CmsOfferModule(this) as StoreApi }
/**
 * Every definition here follows the same shape, so a new service needs one more line of this form
 * and its registration.
 */
val returnableOrdersServicesDefinition: AndroidInjector.() -> ReturnableOrdersServices = { DataRepositoryModule(this) as ReturnableOrdersServices }
