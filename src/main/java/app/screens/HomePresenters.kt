package app.screens

import app.di2.Services
import app.screens2.ComponentFragment
import app.screens2.ListScreen
import app.screens2.ListLive
import app.screens2.BoxView
import app.screens2.LoaderSection
import app.screens2.Lifecycle
import app.shop.LastSeenArticlesItem
import app.shop.SearchBarViewFactory
import app.shop.ShopNavigatorScreen

/** Builds the views of the home and e-shop tabs. */
object HomePresenters {
    /** The e-shop page (layout e_shop): last seen articles, loader, push tiles, search bar, shop navigator. */
    fun homePresenter(
        visibilityListener: Lifecycle,
        lastSeenArticles: LastSeenArticlesItem,
        loader: LoaderSection,
        pushes: ListLive,
        searchBar: SearchBarViewFactory,
        shopNavigator: ListLive,
    ): PropertyBase = HomeFragment(
        visibilityListener,
        lastSeenArticles,
        loader,
        pushes as ListScreen,
        searchBar,
        // The shop navigator slot shows the category list in a box.
        ShopNavigatorScreen(BoxView(listOf(shopNavigator as ListScreen))),
    )
}

/** The view factory of the home and e-shop tabs. */
val Services.presenters: HomePresenters get() = HomePresenters

/** Sets what a back press does on this screen. */
fun ComponentFragment<*>.setOnBackPressed(handler: () -> Unit) {
    onBackPressed = handler
}
