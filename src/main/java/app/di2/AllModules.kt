package app.di2

import app.di4.DiModule
import app.di5.AppModule
import app.image.ImageCache
import app.image.ImageSource
import app.strings.CarouselBinding
import app.strings.DefaultRoute
import app.strings.Formatter
import app.strings.LabelSet
import app.strings.ProviderGroup
import app.strings.ProviderGroupImpl
import app.strings.ResourceGroup
import app.strings.TabBarItems
import app.strings.ThemeBuilder
import app.strings.ThemeGroup
import app.strings.ThemeGroupImpl
import app.strings.ThemeStore
import app.utils.AppHelper
import cart.CartModule
import injection.ServiceModules
import product.ProductModule

val allModules = listOf(
    AppHelper.createModule {
        single<LabelSet>(labelSetDefinition)
        single<Formatter>(formatterDefinition)
        single<ResourceGroup>(resourceGroupDefinition)
        // context comes from the module's definition scope when the binding is first resolved.
        single<ProviderGroup> { ProviderGroupImpl(context) }

        single<ThemeGroup> { ThemeGroupImpl() }
        single<TabBarItems> { CarouselBinding() }
        single<ThemeStore> { ThemeBuilder() }
        // Services resolves ReturnsService and ComponentContract by exactly these key types, so
        // changing the type in angle brackets breaks that lookup.
        single<ReturnsService> { ComponentFactory2() }
        single<ComponentContract> { ComponentFactory() }

        single<ImageSource>(imageSourceDefinition)
        single<ImageCache>(imageCacheDefinition)
        single<DefaultRoute>(defaultRouteDefinition)
    },

    AppModule.appModule,
    DiModule.module,
    CartModule.module,
    ProductModule.module,
    ServiceModules.module,
)
