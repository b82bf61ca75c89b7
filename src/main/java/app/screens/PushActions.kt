package app.screens

import app.home.HomeContent
import app.shop.ListNavigationHandler

/** Opens the web page of a push tile through the screen's link routing. */
class OpenWebAction(private val screen: HomeScreen2, private val action: HomeContent.Action.Web) : () -> Unit {
    override fun invoke() {
        screen.webDialog?.open(action.title, action.url, false)
    }
}

/** Opens the product of a push tile: its page URL goes through the link routing, which opens products natively. */
class OpenProductAction(private val screen: HomeScreen2, private val action: HomeContent.Action.ProductLink) : () -> Unit {
    override fun invoke() {
        screen.webDialog?.open(action.title, action.path.toAbsoluteUrl(), false)
    }
}

/** Opens the product list of a push tile's category. */
class OpenCategoryAction(private val screen: HomeScreen2, private val action: HomeContent.Action.Category) : () -> Unit {
    override fun invoke() {
        ListNavigationHandler(screen)(action.title, action.path, action.saleEntry)
    }
}

/** Runs the search of a push tile. */
class OpenSearchAction(private val screen: HomeScreen2, private val action: HomeContent.Action.Search) : () -> Unit {
    override fun invoke() {
        screen.loadingBar.search(action.query)
    }
}
