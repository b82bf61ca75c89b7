/*
 * Collects the app's dependency bindings into one list. It starts with an inline createModule
 * block that binds the string, theme, image, route, cache and locale interfaces, either to a
 * prebuilt definition or to a constructed implementation. After it come AppModule.module, module2,
 * CartModule.module, ProductModule.module and ServiceModules.module.
 */
package app.di2

import app.di6.AppModule
import app.di4.module2
import app.image.ImageCache
import app.image.ImageSource
import app.strings.CarouselBinding
import app.strings.DefaultRoute
import app.strings.DefaultColorTheme
import app.strings.Formatter
import app.strings.LabelSet
import app.strings.PluralFormatter
import app.strings.ProviderGroup
import app.strings.ResourceGroup
import app.strings.TabBarItems
import app.strings.ThemeGroup
import app.strings.ThemeGroupImpl
import app.strings.ThemeStore
import app.di4.createModule
import app.cache2.CacheFactory
import app.cache2.LanguageStore
import modules.CartModule
import injection.ServiceModules
import product.ProductModule

val allModules = listOf(
    createModule {
        // Services casts the LabelSet instance to AndroidStringProvider. The same holds for
        // ResourceGroup to IconRegistry and ProviderGroup to DefaultColorTheme. If a definition
        // yields another type, initializing Services throws ClassCastException.
        single<LabelSet>(labelSetDefinition)
        single<Formatter>(formatterDefinition)
        single<ResourceGroup>(resourceGroupDefinition)
        // The application comes from the injector when the binding is first resolved.
        single<ProviderGroup> { DefaultColorTheme(application) }

        single<ThemeGroup> { ThemeGroupImpl() }
        single<TabBarItems> { CarouselBinding() }
        single<ThemeStore> { PluralFormatter(application) }
        // Services reads this binding as primaryService. All of its view-factory accessors
        // (screenFactory, viewFactory, factory and the like) return that one instance.
        single<ReturnsService> { ComponentFactory2() }
        // Services reads this binding as sessionService, and its per-screen model builders all
        // delegate to it.
        single<ComponentContract> { ComponentFactory() }

        single<ImageSource>(imageSourceDefinition)
        single<ImageCache>(imageCacheDefinition)
        single<DefaultRoute>(defaultRouteDefinition)
        // Asked for by the caches (store factory, files under the cache dir) and the locale readers.
        single<CacheFactory> { CacheFactory(application.cacheDir) }
        single<LanguageStore> { LanguageStore() }
    },

    AppModule.module,
    module2,
    CartModule.module,
    ProductModule.module,
    ServiceModules.module,
)
