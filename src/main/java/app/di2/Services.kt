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
import kotlinx.coroutines.CoroutineScope
import state.CartStateSource
import state.ConnectedConf
import state.ConnectedState
import state.Navigator
import state.RootState

/**
 * All properties resolve on first access to any member, so every type must be registered and the
 * `!!` receiver non-null by then; otherwise initialization throws. Fields are static for Java
 * callers (@JvmField).
 */
object Services {
    @JvmField val primaryService = a_2.a!!.get(ReturnsService::class) as ReturnsService
    @JvmField val sessionService = a_2.a!!.get(ComponentContract::class) as ComponentContract
    @JvmField val pService = a_2.a!!.get(LabelSet::class) as AndroidStringProvider
    @JvmField val cService = a_2.a!!.get(Formatter::class) as Formatter
    @JvmField val hService = a_2.a!!.get(ResourceGroup::class) as IconRegistry
    @JvmField val bService = a_2.a!!.get(ProviderGroup::class) as DefaultColorTheme
    @JvmField val fService = a_2.a!!.get(ThemeGroup::class) as ThemeGroup
    @JvmField val rService = a_2.a!!.get(TabBarItems::class) as TabBarItems
    @JvmField val dService = a_2.a!!.get(ThemeStore::class) as ThemeStore
    @JvmField val eService = a_2.a!!.get(ImageSource::class) as ImageSource
    @JvmField val cacheService = a_2.a!!.get(ImageCache::class) as ImageCache
    /** The view factory, as the search fields build their views. */
    @JvmField val contractFactory: ReturnsService = primaryService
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

    /** The view of a separator row (CompositeSection) in [spec]; null keeps the layout's colour. */
    fun buildChildren(spec: app.richtext.ColorSpec?): app.product.ui.ListContent = app.product.ui.SeparatorItem(spec)
    val screenFactory: ReturnsService get() = primaryService
    val service: ReturnsService get() = primaryService
    val fieldFactory: ReturnsService get() = primaryService
    val components: ReturnsService get() = primaryService
    val screens: ReturnsService get() = primaryService
    val views: ReturnsService get() = primaryService
    val factory: ReturnsService get() = primaryService
    val viewFactory: ReturnsService get() = primaryService
    fun getSessionService(): ComponentContract = sessionService

    /**
     * The view of a tab bar item showing [label], [fallbackIcon] and [fallbackColor] until its item
     * sets others; a tap runs [onTap].
     */
    fun createTabItem(
        label: String,
        onTap: () -> Unit,
        isSelected: Boolean,
        fallbackIcon: app.richtext.DrawableRes?,
        fallbackColor: app.richtext.ColorValue
    ): app.screens.TabItem = screenFactory.openPortal(label, home.TabTapListener { onTap() }, isSelected, fallbackIcon, fallbackColor)

    /** The registered instance of [T]. */
    inline fun <reified T : Any> service(): T = a_2.a!!.get(T::class) as T

    val labels: AndroidStringProvider get() = pService
    val strings: AndroidStringProvider get() = pService
    val texts: AndroidStringProvider get() = pService
    /** The e-shop's wording: the labels, but its products block is titled with the last-seen products' label. */
    val wording: AndroidStringProvider = object : AndroidStringProvider(pService.context as android.app.Application) {
        override fun productsTitle() = eShopRechercheDerniersArticlesVus()
    }
    val translations: AndroidStringProvider get() = pService
    val textService: AndroidStringProvider get() = pService
    val listProductRef: AndroidStringProvider get() = pService
    val icons: IconRegistry get() = hService
    val colors: DefaultColorTheme get() = bService
    val plurals: PluralFormatter get() = cService as PluralFormatter
    val quantities: PluralFormatter get() = cService as PluralFormatter
    val quantityStrings: PluralFormatter get() = cService as PluralFormatter

    // The models of the merged screen base (app.screens.ScreenLifecycleBase), by screen kind: each
    // lives in the screen's scope.
    fun confModel(screen: CoroutineScope, confState: Navigator): Any = sessionService.createConfigScope(screen, confState)
    fun cartModel(screen: CoroutineScope, cartState: CartStateSource, confState: Navigator, connectedState: ConnectedState): Any =
        sessionService.createGiftStepModel(screen, cartState, confState, connectedState)
    fun connectedModel(screen: CoroutineScope, confState: ConnectedConf): Any = sessionService.createAccountParametersModel(screen, confState)
    fun paymentModel(screen: CoroutineScope, confState: ConnectedConf): Any = sessionService.createPaymentModel(screen, confState)
    fun returnsModel(screen: CoroutineScope, confState: ConnectedConf): Any = sessionService.createReturnsModel(screen, confState)
    fun footerModel(screen: CoroutineScope, confState: ConnectedConf): Any = sessionService.createReturnSelectProductsModel(screen, confState)
    fun returnPeriodModel(screen: CoroutineScope, confState: ConnectedConf): Any = sessionService.createReturnSlotRepository(screen, confState)
    fun checkoutModel(screen: CoroutineScope, confState: ConnectedConf): Any = sessionService.createReturnActionHandler(screen, confState)
    fun sessionModel(screen: CoroutineScope, confState: ConnectedConf): Any = sessionService.createAccountSource(screen, confState)
    fun analyticsModel(screen: CoroutineScope, confState: ConnectedConf): Any = sessionService.createProductAvailabilityChecker(screen)

    // The contents of the return detail's link and action rows (ImageSection, ProductSection,
    // CacheSection): each shows the button it is built over.
    fun createTitleSection(state: state.StateDelegate): app.product.ui.TitleSection = state
    fun createProductImageSection(state: state.StateDelegate): app.product.ui.ProductImageSection = state
    fun createFooterSection(state: state.StateDelegate): app.product.ui.FooterSection = state

    // The views of a ReturnSlot row (app.returns.ReturnSlot), by kind: an hour slot of an opening
    // day, the default row, the image of a cart line's article.
    fun hourSlotScreen(slot: String): app.returns.ReturnStatusView = primaryService.parseDate(slot)
    fun defaultScreen(): app.checkout.ui.DeliveryMessageContract = primaryService.newEmptyPayload()
    fun cartItemScreen(product: com.misavo.models.cart.ProductCartItem): app.delivery2.DeliveryMapState =
        app.delivery2.StepSummaryImageItem(product.urlImage)

    /** The retail block's gallery (SearchSection), the swiped-to image's url going to [onUrlSelected]. */
    fun createGalleryComponent(onUrlSelected: (String?) -> Unit): app.product.ui.GalleryViewComponent =
        app.product.ui.GalleryViewComponent(onUrlSelected)
}
