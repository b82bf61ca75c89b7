/*
 * Row-click callback that opens the item's link through its linkOpener, with the title defaulting
 * to an empty string.
 */
package catalog.ui

class CatalogImageLinkAction(val item: CatalogImageModel, val label: String) : () -> Unit {
    override fun invoke() {
        item.linkOpener.open(item.image.title ?: "", label, false)
    }

}
