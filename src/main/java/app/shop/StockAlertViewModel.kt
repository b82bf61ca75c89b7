package app.shop

import tracking.SegmentTracker
import com.misavo.models.shop.Product
import app.product.ui.ConfigurableStateSource
import injection.ServiceLocator
import app.wishlist.WishListRow
import app.wishlist.update
import screens.BaseScreen
import app.screens2.StackScreen
import screens.VerticalOptionsSource
import app.ui.CheckableScreen

// reload() switches the search bar to its loading action; onLoaded() resets it to the waiting action.
class StockAlertViewModel(
    val parent: StackScreen<*>,
    searchMode: Boolean = false,
    private val initialEnabled: Boolean = false,
    refreshBlock: (() -> Unit)? = null,
    presentBlock: (() -> Unit)? = null,
    variantBlock: ((Product) -> Unit)? = null,
    backBlock: (() -> Unit)? = null,
) : ConfigurableStateSource(3) {

    private val reload = refreshBlock
    private val outer = presentBlock
    private val backTracking = variantBlock
    private val headerState = backBlock

    private val dataSource =
        CheckableScreen(SearchQueryListener(this))

    /**
     * Starts with the inverse of initialEnabled.
     */
    private val toggleState =
        WishListRow(
            ServiceLocator.icons.exitIcon,
            !initialEnabled,
            { onLoaded() },
        )

    override fun leftPanel(): WishListRow = toggleState

    override fun primaryFlow(): VerticalOptionsSource = presenter

    override fun secondaryFlow(): BaseScreen = dataSource

    /**
     * Declared after toggleState and dataSource because its initializer reads both; initializers
     * run top to bottom, so above them they would still be null.
     */
    private val presenter =
        ServiceLocator.screenFactory.createSearchBar(
            host = toggleState.loadingOverlay,
            root = dataSource.view,
            separateRoots = searchMode,
            errorHost = SearchBarScreen.Action.WaitingState { reload() },
        )

    private val loadingOverlay by
        lazy {
            searchTracker
        }

    fun reload() {
        loadingOverlay.track()

        // Switched to SearchState until onLoaded() restores WaitingState, so the action alternates
        // each cycle.
        presenter.setAction(
            SearchBarScreen.Action.SearchState { onLoaded() },
        )

        // `reload` here is the refreshBlock property, not this function; null skips it.
        reload?.invoke()
        toggleState.loadingOverlay.update(true)
    }

    fun onLoaded() {
        presenter.reset()
        dataSource.value = null

        presenter.setAction(
            SearchBarScreen.Action.WaitingState { reload() },
        )

        // The overlay is reset only when initialEnabled; otherwise it keeps the true set by
        // reload().
        if (initialEnabled) {
            toggleState.loadingOverlay.update(false)
        }

        outer?.invoke()
    }

    /** The query typed in the search bar; null while it is empty. */
    var query: String? = null
        private set

    /** Where the searched products come from. */
    val productSource = SearchBarModelImpl(coroutineContext)

    /** A single match opens at once through this (the product callback); null to list it. */
    val onProductSelected: ((Product) -> Unit)? get() = backTracking

    /** No match: this runs (the error callback) instead of the "no results" message. */
    val onDismiss: (() -> Unit)? get() = headerState

    fun onQuery(query: String) {
        this.query = query.ifBlank { null }
    }
}
