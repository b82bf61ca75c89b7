/*
 * Unpacks a copy request from CatalogImageRow's flow and passes it to the holder's
 * copyToClipboard.
 */
package catalog.ui

class CopyToClipboardHandler(val presenter: CatalogImageViewHolder) : (CatalogImageRow.CopyToClipBoardData) -> Unit {
    override fun invoke(data: CatalogImageRow.CopyToClipBoardData) {
        presenter.copyToClipboard(data.label, data.content, data.onDone)
    }
}
