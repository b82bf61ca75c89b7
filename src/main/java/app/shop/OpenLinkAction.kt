/*
 * Turns a product-list view model into a title-and-URL link-opening callback.
 */
package app.shop

fun OpenLinkAction(presenter: ProductListViewModel): (String, String) -> Unit = { title, url ->
    presenter.favoriteHandler.openLink(title, url, false)
}
