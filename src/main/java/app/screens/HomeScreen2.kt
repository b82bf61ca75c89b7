/*
 * Builds the home catalog screen and wires its parts to one presenter. A product list section's
 * callbacks toggle the presenter's result, list and error visibility and the footer's empty state.
 * The presenter from Services.presenters.homePresenter takes the footer's filters, the store's
 * panel and each list's state, and also serves as the screen contract. Observers fill the
 * selection adapter from the banner, turn each home action into a typed action item, and rebuild
 * the web dialog on each conf state. Product clicks push a ProductDetail screen for the current
 * conf.
 */
package app.screens

import app.config.ConfState
import app.di2.StateFactory as ConfStateFactory
import app.states.ConfigResult
import app.di2.Services
import app.home.HomeContent
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.ScreenPresenter
import app.shop.FilteredProductScreen
import app.shop.ListSelectionModel
import app.shop.ProductDetail
import app.shop.StockAlertViewModel as ProductListSection
import com.misavo.models.shop.Product

class HomeScreen2 : EShopScreenBase() {
    /**
     * Its panel is handed to the presenter in init.
     */
    override val store = ProgressPanel()

    internal val sheet: ProductListSection
    private val listState2: ItemsState
    val addressList: ListSelectionModel
    private val footerView: FilteredProductScreen
    /**
     * The home presenter: it drives result, list and error visibility and receives searches.
     */
    val loadingBar: PropertyBase

    /**
     * Null until the session's conf state emits a non-null value, and reset to null when it emits
     * null.
     */
    var webDialog: Linker? = null

    /** The push tiles' list, as the base's destroy reads it. */
    internal val listState: ItemsState get() = listState2

    /** The page's loader, as the base's destroy reads it. */
    val store3: ProgressPanel? get() = store

    init {
        // These callbacks capture loadingBar and footerView, which are assigned further down, so
        // the section must not run them during its own construction.
        this.sheet = ProductListSection(
            this,
            onLoadingStarted = {
                loadingBar.setResultsVisible(false)
                loadingBar.setListVisible(false)
                footerView.updateEmptyState(false)
            },
            onLoaded = {
                loadingBar.setErrorVisible(false)
                loadingBar.setListVisible(true)
                loadingBar.setResultsVisible(true)
                footerView.updateEmptyState(true)
            },
            onProductClick = { product ->
                val conf = Services.userSession().currentConf()
                if (conf != null) {
                    // A click while the session has no current conf opens nothing.
                    openProduct(conf, product)
                }
            },
            onError = {
                loadingBar.setErrorVisible(true)
            },
        )
        this.listState2 = ItemsState(0)
        // Sending does nothing while webDialog is null.
        this.addressList = ListSelectionModel(this, onSend = { title, url ->
            this.webDialog?.open(title, url, false)
        })
        // Starts in the empty state; the section's loading callback turns it off and the loaded
        // callback turns it back on.
        this.footerView = FilteredProductScreen(this, Services.wording.productsTitle(), null, null).apply {
            updateEmptyState(true)
        }
        // This must come after every field it reads: the footer's filters, the store's panel and
        // the three list states.
        this.loadingBar = Services.presenters.homePresenter(
            this,
            footerView.filters,
            store.panel,
            listState2.state,
            sheet.listState,
            addressList.selection,
        )

        (loadingBar as ScreenPresenter).setOnBackPressed { sheet.refresh() }

        observe(Event.banner()) { banner ->
            addressList.banner = banner
            // A null banner clears the adapter.
            val items = banner?.let { addressList.toListItems(it) } ?: emptyList()
            addressList.adapter.setItems(items)
        }

        // The when covers all four action kinds. A null list empties the tiles.
        observe(Event.actions()) { actions ->
            listState2.setItems(actions?.map { action ->
                ActionItem(action, when (action) {
                    is HomeContent.Action.Web -> OpenWebAction(this, action)
                    is HomeContent.Action.ProductLink -> OpenProductAction(this, action)
                    is HomeContent.Action.Category -> OpenCategoryAction(this, action)
                    is HomeContent.Action.Search -> OpenSearchAction(this, action)
                })
            } ?: emptyList())
        }

        // Each new conf state builds a new Linker, whose SearchQueryListener forwards searches to
        // loadingBar.
        observe(Services.userSession().confStates()) { cart ->
            webDialog = if (cart != null) Linker(cart, this, SearchQueryListener(this)) else null
        }
    }

    /** Fetches the products the page's product links open, in the country given. */
    val productSource: ConfStateFactory get() = com.google.firebase.perf.util.a_2.a!!.get(ConfStateFactory::class)

    /** Opens [product] in the country of [confState]; a product not found opens nothing. */
    fun openProduct(confState: ConfigResult, product: Product?) {
        // The cast throws if confState is not a ConfState.
        if (product != null) openProduct(confState as ConfState, product)
    }

    override val screenContract: ScreenContract
        get() = loadingBar

    fun openProduct(cart: ConfState, product: Product) {
        pushScreen(
            ProductDetail(
                cart = cart,
                product = product,
            )
        )
    }
}
