package app.basket

import app.richtext.SKSpan
import app.wishlist.ItemHolder

internal class TitleListUpdater(
    private val presenter: ItemHolder,
) : ((List<SKSpan>) -> Unit) {
    /**
     * Hands each new title list to the holder.
     */
    override fun invoke(it: List<SKSpan>) {
        presenter.setTypes(it)
    }
}
