package app.basket

import app.richtext.SpanFont
import app.wishlist.ItemHolder

internal class FontResultDispatcher(
    private val presenter: ItemHolder,
) : ((DeliveryModeHeaderSection.GetNBArticleFontData) -> Unit) {
    override fun invoke(it: DeliveryModeHeaderSection.GetNBArticleFontData) {
        presenter.javaClass
        // Always answers with a default `SpanFont`.
        it.onResult(SpanFont())
    }
}
