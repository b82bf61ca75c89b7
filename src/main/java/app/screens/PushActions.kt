package app.screens

import app.cms.blocks.CmsBlock
import app.di2.Services
import app.home.HomeContent

/** Opens the web page of a push tile through the screen's link routing. */
class OpenWebAction(private val screen: HomeScreen2, private val action: HomeContent.Action.Web) : () -> Unit {
    override fun invoke() {
        screen.webDialog?.open(action.title, action.url, false)
    }
}

/** Opens the product of a push tile: a product block loads its product, a product link fetches its page's. */
class OpenProductAction(private val screen: HomeScreen2, private val action: HomeContent.Action.ProductLink) : () -> Unit {
    override fun invoke() {
        when (val block = action.block) {
            is CmsBlock.LandingPageBlock.ProductLink -> {
                // Without a cart context the tap is ignored, as the product block's is.
                val cart = Services.getRootState().getCartContext() ?: return
                screen.launch { OnTapPushContinuation(screen, cart, block).openTappedProduct() }
            }
            else -> LoadProductLambda(screen, block).invoke()
        }
    }
}

/** Opens the product list of a push tile: a landing block's sub-collections, or a landing page's list. */
class OpenCategoryAction(private val screen: HomeScreen2, private val action: HomeContent.Action.Category) : () -> Unit {
    override fun invoke() {
        when (val block = action.block) {
            is CmsBlock.LandingPageBlock.Landing -> LoadCatalogAction(screen, block).invoke()
            else -> ItemOpenAction(screen, block).invoke()
        }
    }
}

/** Runs the search of a push tile. */
class OpenSearchAction(private val screen: HomeScreen2, private val action: HomeContent.Action.Search) : () -> Unit {
    override fun invoke() {
        screen.loadingBar.search(action.query)
    }
}
