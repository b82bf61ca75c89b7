package app.di2

import app.image.ImageCache
import app.image.ImageSource
import app.strings.Formatter
import app.strings.LabelSet
import app.strings.ProviderGroup
import app.strings.ResourceGroup
import app.strings.TabBarItems
import app.strings.ThemeGroup
import app.strings.ThemeStore
import com.google.firebase.perf.util.a_2
import state.RootState

/**
 * All properties resolve on first access to any member, so every type must be registered and the
 * `!!` receiver non-null by then; otherwise initialization throws.
 */
object Services {
    val primaryService = a_2.a!!.get(ReturnsService::class) as ReturnsService
    val sessionService = a_2.a!!.get(ComponentContract::class) as ComponentContract
    val pService = a_2.a!!.get(LabelSet::class) as LabelSet
    val cService = a_2.a!!.get(Formatter::class) as Formatter
    val hService = a_2.a!!.get(ResourceGroup::class) as ResourceGroup
    val bService = a_2.a!!.get(ProviderGroup::class) as ProviderGroup
    val fService = a_2.a!!.get(ThemeGroup::class) as ThemeGroup
    val rService = a_2.a!!.get(TabBarItems::class) as TabBarItems
    val dService = a_2.a!!.get(ThemeStore::class) as ThemeStore
    val eService = a_2.a!!.get(ImageSource::class) as ImageSource
    val cacheService = a_2.a!!.get(ImageCache::class) as ImageCache
    /**
     * Must be assigned before it is read, or it throws UninitializedPropertyAccessException.
     */
    lateinit var rootState: RootState
}
