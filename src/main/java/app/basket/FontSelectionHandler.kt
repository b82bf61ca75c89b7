/*
 * Once a font is known, builds the header's spans with that font and hands them to showItems.
 */
package app.basket

import app.richtext.SpanFont
import app.richtext.buildSpans

internal class FontSelectionHandler(
    private val owner: DeliveryModeHeader,
) : ((SpanFont) -> Unit) {
    override fun invoke(font: SpanFont) {
        owner.header.showItems(
            buildSpans(DeliveryModeSpannedTextBuilder(owner, font))
        )
    }
}
