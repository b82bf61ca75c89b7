/*
 * Answers every font request from the header's event flow by passing the plain typeface to its
 * callback, whatever the request holds.
 */
package app.basket

import app.richtext.SKSpan
import app.screens2.BindingScreen
import app.ui.binding.TypeIconBinding

internal class FontResultDispatcher(
    private val presenter: BindingScreen<TypeIconBinding>,
) : ((DeliveryModeHeaderSection.GetNBArticleFontData) -> Unit) {
    override fun invoke(it: DeliveryModeHeaderSection.GetNBArticleFontData) {
        presenter.javaClass
        it.onResult(SKSpan.PlainTypeface)
    }
}
