/*
 * Forwards each toast event's message and length flag to the holder's showToast.
 */
package catalog.ui

class ToastHandler(val presenter: CatalogImageViewHolder) : (CatalogImageRow.ToastData) -> Unit {
    override fun invoke(data: CatalogImageRow.ToastData) = presenter.showToast(data.message, data.long)
}
