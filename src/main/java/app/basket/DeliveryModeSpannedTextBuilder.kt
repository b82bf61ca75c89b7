/*
 * Fills a span scope with the label that matches the owner's mode kind, followed by a part in the
 * highlight colour built with the chosen font.
 */
package app.basket

import app.di2.Services
import app.richtext.SpanFont
import app.richtext.SpanScope

internal class DeliveryModeSpannedTextBuilder(
    private val owner: DeliveryModeHeader,
    private val font: SpanFont,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        val label = when (owner.mode) {
            ModeKind.NORMAL -> Services.pService.normalLabel()
            ModeKind.LAST_MINUTE -> Services.pService.lastMinuteLabel()
            ModeKind.GIFT -> Services.pService.giftLabel()
        }
        span.addText(label)
        span.withColor(Services.bService.highlightColor(), ColoredFontLambda(owner, font))
    }
}
