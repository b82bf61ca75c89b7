/*
 * Writes each title span list the header emits into the tvType view of the bound layout.
 */
package app.basket

import app.richtext.SKSpan
import app.richtext.setSpannedText
import app.screens2.BindingScreen
import app.ui.binding.TypeIconBinding

internal class TitleListUpdater(
    private val presenter: BindingScreen<TypeIconBinding>,
) : ((List<SKSpan>) -> Unit) {
    override fun invoke(it: List<SKSpan>) {
        presenter.binding.tvType.setSpannedText(it)
    }
}
