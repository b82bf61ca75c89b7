package product

import app.di4.AndroidInjector
import app.di4.Module
import app.di4.createModule
import repository.VariantRepository
import tracking.SegmentTracker

object ProductModule {
    /** Product-side bindings: the variant lookups of the customization panel, and its editor of basket lines. */
    val module: Module<AndroidInjector> = createModule {
        single<VariantRepository> { TrackedVariantRepository(this[SegmentTracker::class]) }
        single<app.basket.CustomizationScreens> { app.basket.ShopCustomizationScreens() }
    }
}
