package app.shop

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
import app.screens2.ScreenContract
import app.screens2.StackScreen
import app.wishlist.ListItem
import catalog.ui.CatalogImageRow
import catalog.ui.CatalogTextRow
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
) : StackScreen<Item2>() {

    /** The products [found] by the search [query] (no page to load); [showBasket] is not used by the list. */
    constructor(rootOwner: CartContext, query: String, found: List<Product>, showBasket: Boolean) :
        this(rootOwner, query, null, null, null, found)

    /** The list of the page [pageId] under [entry]; [paging] holds the categories shown above it. */
    constructor(payload: CartContext, entry: String?, pageId: String? = null, paging: SaleEntry? = null) :
        this(cartContext = payload, title = entry, path = pageId, parentCategory = paging)

    /** The catalog queries of the country. */
    val searchRepository get() = cartContext.shopApi

    private val loader = LoaderSection()
    private val categories = ItemsState()
    private val navigatorBox = BoxView(emptyList())

    /** The product grid. */
    val gridAdapter = GridAdapter()

    /** The catalog items of the page, set once loaded (before [products]). */
    lateinit var catalogProducts: CatalogProducts

    /** The products of the page (its other rows left out), once loaded. */
    var products: List<Product>? = null

    private val actionBar = Services.primaryService.createTargetSelector(
        null, { removeFromStack(null) }, CatalogRefreshHandler(this), null, title.orEmpty(), Services.icons.filtersIcon
    )

    private val screen: ProductListScreen by lazy {
        Services.primaryService.scheduleCollection(
            this,
            actionBar,
            categories.getScreen() as ListScreen,
            gridAdapter.items.getScreen() as ListScreen,
            loader,
            Services.primaryService.fetchStoreConfig(navigatorBox),
        )
    }

    override fun getScreen(): Item2 = screen

    init {
        // Back leaves the list, as the action bar's back button does.
        screen.setOnBackPressed { removeFromStack(null) }
        categories.setItems(parentCategory?.categories.orEmpty().map { SaleCategoryItem(it, ::openCategory) })
        if (landingBlock != null) {
            navigatorBox.setItems(landingBlock.subCollections.map { entry ->
                Services.primaryService.loadProfile(entry.title) { openEntry(entry) }
            })
            screen.navigatorVisible = true
        } else if (found != null) {
            products = found
            showProducts(found)
        } else {
            load()
        }
    }

    /** Shows or hides the loader over the screen. */
    fun setLoading(loading: Boolean) {
        loader.setVisible(loading)
    }

    /** Loads the page's items and shows them; a failure is reported and leaves the grid empty. */
    fun load() {
        setLoading(true)
        launch {
            try {
                val catalog = searchRepository.getCatalogListItems(path)
                catalogProducts = catalog
                products = catalog.products.filterIsInstance<Product>()
                showProducts(catalog.products)
                // The filters button shows only when the page has filters.
                gridAdapter.setFiltersEnabled(!catalog.filters.isEmptySelection())
            } finally {
                setLoading(false)
            }
        }
    }

    /** Shows [items] in the grid: product cards, and the page's text and image rows. */
    fun showProducts(items: List<CatalogItem>) {
        gridAdapter.items.setItems(items.mapNotNull { item ->
            when (item) {
                is Product -> ProductViewModel(item, this)
                is CatalogText -> CatalogRowItem(CatalogTextRow(item.description.orEmpty(), item.subTitle.orEmpty(), item.title.orEmpty()))
                is CatalogImage -> (item.mobileImageUrl?.takeIf { it.isNotEmpty() } ?: item.imageUrl)?.let { url ->
                    CatalogRowItem(CatalogImageRow(url, item.link?.let { link -> { screen.openUrl(link) } }, item.subTitle, item.title))
                }
                else -> null
            }
        })
        screen.navigatorVisible = false
    }

    /** A product-list category opens its list (with the same categories above it); other categories open in the browser. */
    private fun openCategory(category: SaleCategory) {
        if (category.type == SaleCategory.CategoryType.WebView) {
            screen.openUrl(category.path)
        } else {
            navigateTo(ProductListViewModel(cartContext, category.title, category.path, parentCategory))
        }
    }

    /** A sub-collection of the landing block opens the list of its page, with its categories above it. */
    private fun openEntry(entry: SaleEntry) {
        navigateTo(ProductListViewModel(cartContext, entry.title, entry.path, entry))
    }

    override fun destroy() {
        categories.destroy()
        gridAdapter.items.destroy()
        super.destroy()
    }

    /** The product grid: its rows, and whether it is shown (rather than the navigator box). */
    inner class GridAdapter {
        val items = ItemsState()

        fun isShown(): Boolean = !screen.navigatorVisible

        /** Shows the filters button of the action bar. */
        fun setFiltersEnabled(enabled: Boolean) {
            screen.showFilters = enabled
        }
    }

    /** A row of the page that is only a view (text or image). */
    private class CatalogRowItem(override val content: ScreenContract) : ListItem()
}
