/*
 * Forwards a URL to the model's row content, which emits it as a link-click event.
 */
package catalog.ui

internal class CatalogImageLinkHandler(val item: CatalogImageModel) : (String) -> Unit {
    override fun invoke(url: String) {
        item.content.openUrl(url)
    }
}
