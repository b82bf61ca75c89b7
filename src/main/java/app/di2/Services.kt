package app.di2

import app.image.ImageCache
import app.image.ImageSource
import app.strings.DefaultColorTheme
import app.strings.AndroidStringProvider
import app.strings.Formatter
import app.strings.LabelSet
import app.strings.PluralFormatter
import app.strings.ProviderGroup
import app.strings.IconRegistry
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
    val primaryService: ReturnsService
        @JvmName("primaryServiceValue") get() = primary
    private val primary = a_2.a!!.get(ReturnsService::class) as ReturnsService
    val sessionService: ComponentContract
        @JvmName("sessionServiceValue") get() = session
    private val session = a_2.a!!.get(ComponentContract::class) as ComponentContract
    val pService = a_2.a!!.get(LabelSet::class) as AndroidStringProvider
    val cService = a_2.a!!.get(Formatter::class) as Formatter
    val hService = a_2.a!!.get(ResourceGroup::class) as IconRegistry
    val bService = a_2.a!!.get(ProviderGroup::class) as DefaultColorTheme
    val fService = a_2.a!!.get(ThemeGroup::class) as ThemeGroup
    val rService = a_2.a!!.get(TabBarItems::class) as TabBarItems
    val dService = a_2.a!!.get(ThemeStore::class) as ThemeStore
    val eService = a_2.a!!.get(ImageSource::class) as ImageSource
    val cacheService = a_2.a!!.get(ImageCache::class) as ImageCache
    /**
     * The app state set up at start (com.misavo.states.rootState); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    val rootState: RootState
        @JvmName("rootStateValue") get() = com.misavo.states.rootState

    // The same services under the names their callers use.
    fun rootState(): RootState = rootState
    fun getRootState(): RootState = rootState
    fun appState(): RootState = rootState
    fun session(): RootState = rootState
    fun userSession(): RootState = rootState
    val store: RootState get() = rootState

    fun getPrimaryService(): ReturnsService = primaryService
    fun getSessionService(): ComponentContract = sessionService

    val labels: AndroidStringProvider get() = pService
    val strings: AndroidStringProvider get() = pService
    val texts: AndroidStringProvider get() = pService
    val wording: AndroidStringProvider get() = pService
    val translations: AndroidStringProvider get() = pService
    val textService: AndroidStringProvider get() = pService
    val listProductRef: AndroidStringProvider get() = pService
    val icons: IconRegistry get() = hService
    val colors: DefaultColorTheme get() = bService
    val plurals: PluralFormatter get() = cService as PluralFormatter
    val quantities: PluralFormatter get() = cService as PluralFormatter
    val quantityStrings: PluralFormatter get() = cService as PluralFormatter
}
