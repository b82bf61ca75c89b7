package app.screens

import app.shop.FilteredProductScreen
import app.shop.LastSeenArticlesItem

/** The section's view: its title over its product list. */
val FilteredProductScreen.filters: LastSeenArticlesItem get() = getTitleState() as LastSeenArticlesItem

/**
 * Shows the section's title once the page's products are loaded ([loaded] true) and hides it
 * while they load; without products the section keeps its title hidden.
 */
fun FilteredProductScreen.updateEmptyState(loaded: Boolean) = hideTitle(!loaded)
