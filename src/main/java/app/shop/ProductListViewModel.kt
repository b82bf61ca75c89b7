package app.shop

import app.product.ui.MenuItemHost
import app.cms.blocks.CmsBlock
import app.cms.blocks.SaleCategory
import app.cms.blocks.SaleEntry
import app.di2.Services
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.StackScreen
import app.screens.Linker
import app.wishlist.ListItem
import catalog.ui.CatalogImageRow
import catalog.ui.CatalogTextRow
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.CatalogImage
import model.CatalogItem
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.CatalogText
import com.misavo.models.shop.Product
import product.detail.ProductViewModel
import state.CartContext

/**
 * The products of the catalog page [path] of the country of [cartContext], under [title]: the
 * product grid (with the page's text and image rows), and above it the categories of
 * [parentCategory]. A landing block ([landingBlock]) shows its sub-collections in the navigator
 * box instead of a product grid.
 */
class ProductListViewModel(
    val cartContext: CartContext,
    val title: String?,
    val path: String? = null,
    val parentCategory: SaleEntry? = null,
    val landingBlock: CmsBlock.LandingPageBlock.Landing? = null,
    private val found: List<Product>? = null,
) : ProductListBase(cartContext) {

    /** The products [found] by the search [query] (no page to load); [showBasket] is not used by the list. */
    constructor(rootOwner: CartContext, query: String, found: List<Product>, showBasket: Boolean) :
        this(rootOwner, query, null, null, null, found)

    /** The list of the page [pageId] under [entry]; [paging] holds the categories shown above it. */
    constructor(payload: CartContext, entry: String?, pageId: String? = null, paging: SaleEntry? = null) :
        this(cartContext = payload, title = entry, path = pageId, parentCategory = paging)

    /** A list of the page [listPath] titled [listName], under the categories of [owner]. */
    constructor(owner: ProductListViewModel, listName: String, listPath: String) :
        this(owner.cartContext, listName, listPath, owner.parentCategory)

    /** The catalog queries of the country (the base's search repository). */
    val catalogSource get() = searchRepository

    /** The rows of the product grid, and the category they list. */
    val productsPager = ProductsPager()

    /** The loader over the screen. */
    val loadingState = ProgressPanel()

    /** Which part of the screen shows: the navigator box or the product grid. */
    val uiState = UiState()

    /** The categories shown above the grid. */
    val sortController = ItemsState()

    /** No event panel of its own (see [ProductListBase.destroy]). */
    val eventFlow: ProgressPanel? = null

    /** Opens the links and the lists the list's rows and entries point to. */
    val favoriteHandler = Linker(cartContext, this) { url -> screen.openUrl(url) }

    /** The product grid. */
    val gridAdapter = GridAdapter()

    /** The catalog items of the page, set once loaded (before [products]). */
    lateinit var catalogProducts: CatalogProducts

    /** The products of the page (its other rows left out), once loaded. */
    var products: List<Product>? = null

    private val actionBar = Services.primaryService.createTargetSelector(
        null, { removeFromStack(null) }, null, MenuItemHost.MenuAction(null, CatalogRefreshHandler(this), Services.icons.filtersIcon), title.orEmpty(), null
    )

    private val screen: ProductListScreen by lazy {
        Services.primaryService.scheduleCollection(
            this,
            actionBar,
            sortController.getScreen() as ListScreen,
            productsPager.items.getScreen() as ListScreen,
            loadingState.visibilityView as LoaderSection,
            Services.primaryService.fetchStoreConfig(uiState.navigatorBox),
        )
    }

    override fun getScreen(): Item2 = screen

    init {
        // Back leaves the list, as the action bar's back button does.
        screen.setOnBackPressed { removeFromStack(null) }
        sortController.setItems(parentCategory?.categories.orEmpty().map { SaleCategoryItem(it, ::openCategory) })
        if (landingBlock != null) {
            val onSelection = SelectionHandler(this, landingBlock)
            uiState.navigatorBox.setItems(landingBlock.subCollections.map { entry ->
                Services.primaryService.loadProfile(entry.title) { onSelection(entry.path) }
            })
            uiState.setState(NAVIGATOR)
        } else if (found != null) {
            products = found
            showProducts(found)
        } else {
            load()
        }
    }

    /** Shows or hides the loader over the screen. */
    fun setLoading(loading: Boolean) {
        loadingState.visibilityView.setVisible(loading)
    }

    /** Loads the page's items and shows them; a failure is reported and leaves the grid empty. */
    fun load() {
        setLoading(true)
        launch {
            try {
                ProductListLoader2(this@ProductListViewModel, path.orEmpty()).load()
            } finally {
                setLoading(false)
            }
        }
    }

    /** Shows the products of the page that match [filter], or every item of the page when null. */
    fun setSelection(filter: CatalogFilter?) {
        showProducts(filter?.applyTo(products.orEmpty()) ?: if (::catalogProducts.isInitialized) catalogProducts.products else products.orEmpty())
    }

    /** Shows [items] in the grid: product cards, and the page's text and image rows. */
    fun showProducts(items: List<CatalogItem>) {
        productsPager.items.setItems(items.mapNotNull { item ->
            when (item) {
                is Product -> ProductViewModel(item, this)
                is CatalogText -> CatalogRowItem(CatalogTextRow(item.description.orEmpty(), item.subTitle.orEmpty(), item.title.orEmpty()))
                is CatalogImage -> (item.mobileImageUrl?.takeIf { it.isNotEmpty() } ?: item.imageUrl)?.let { url ->
                    CatalogRowItem(CatalogImageRow(url, item.link?.let { link -> { OpenLinkAction(this)(item.title.orEmpty(), link) } }, item.subTitle, item.title))
                }
                else -> null
            }
        })
    }

    /** A product-list category opens its list (with the same categories above it); other categories open in the browser. */
    private fun openCategory(category: SaleCategory) {
        if (category.type == SaleCategory.CategoryType.WebView) {
            screen.openUrl(category.path)
        } else {
            TitledPathHandler(this)(category.title, category.path, parentCategory)
        }
    }

    /** The product grid: whether it is shown (rather than the navigator box), and its filters button. */
    inner class GridAdapter {
        fun isShown(): Boolean = !screen.navigatorVisible

        /** Shows the filters button of the action bar. */
        fun setFiltersEnabled(enabled: Boolean) {
            screen.showFilters = enabled
        }

        /** The same, under the name the page loader uses. */
        fun setFilterable(enabled: Boolean) = setFiltersEnabled(enabled)

        /** Shows the loaded products whose label holds [text] (every item of the page when it is blank). */
        fun onTextChanged(text: String) {
            if (text.isBlank()) setSelection(null)
            else showProducts(products.orEmpty().filter { it.label.contains(text, ignoreCase = true) })
        }
    }

    /** Which part of the screen shows: the landing block's sub-collections ([NAVIGATOR]) or the grid ([PRODUCTS], set once products are loaded). */
    inner class UiState {
        /** The sub-collections of the landing block. */
        val navigatorBox = BoxView(emptyList())

        fun setState(state: Int) {
            screen.navigatorVisible = state == NAVIGATOR
        }

        /** Drops the sub-collections. */
        fun destroy() {
            navigatorBox.setItems(emptyList())
        }
    }

    /** A row of the page that is only a view (text or image). */
    private class CatalogRowItem(override val content: ScreenContract) : ListItem()

    companion object {
        /** The states of [uiState]. */
        const val NAVIGATOR = 0
        const val PRODUCTS = 1
    }

    /** The rows of the product grid; [pageState] holds the category they list. */
    class ProductsPager {
        val items = ItemsState()
        val pageState = PageState()

        fun destroy() = items.destroy()
    }

    class PageState {
        var category: String? = null
            private set

        fun setCategory(category: String) {
            this.category = category
        }
    }
}

/** The product list, under the name its base and its page loader use. */
typealias ProductList = ProductListViewModel

/** A sub-list of a product list, under the name its category handler uses. */
typealias ProductListLoader = ProductListViewModel
