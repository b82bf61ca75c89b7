/*
 * Passes each link event's URL from CatalogImageRow to the holder's openUrl.
 */
package catalog.ui

class OpenExternalLinkHandler(val presenter: CatalogImageViewHolder) : (CatalogImageRow.OpenExternalNavigatorData) -> Unit {
    override fun invoke(data: CatalogImageRow.OpenExternalNavigatorData) = presenter.openUrl(data.url)
}
