/*
 * Fills the message template with the e-card message and splits the result into three parts: the
 * text before, the message with any adjacent double quotes, and the text after. Only the middle
 * part gets the highlight color. A null or blank message instead appends the uppercase no-message
 * label in the highlight color.
 */
package app.basket

import app.di2.Services
import app.richtext.SpanBuilder.SpanScope
import app.account.fillPlaceholder as fillTemplate
import com.misavo.models.cart.ProductCartItem

internal class QuotedTextSpanner(private val item: ProductCartItem) : (SpanScope) -> Unit {
    override fun invoke(scope: SpanScope) {

        item.ecardProperty?.message?.takeIf { it.isNotBlank() }?.let { message ->
            val formatted = fillTemplate(Services.strings.messageTemplate(), message)
            val emptyFilled = fillTemplate(Services.strings.messageTemplate(), "")
            // Finds the insertion point: the first index where cutting out the message leaves the
            // template filled with an empty string. If no index matches, it falls back to the
            // first plain occurrence of the message.
            val messageIndex = (0..formatted.length - message.length).firstOrNull {
                formatted.startsWith(message, it) && formatted.removeRange(it, it + message.length) == emptyFilled
            } ?: formatted.indexOf(message)
            var startIndex = messageIndex
            // For formatted Message: "hi", messageIndex is 10 and the character at 9 is a quote,
            // so the start moves to 9. At index 0, getOrNull(-1) returns null and the start stays.
            startIndex = if (formatted.getOrNull(startIndex - 1) == "\"".toCharArray().single()) {
                startIndex - 1
            } else {
                startIndex
            }

            // Ends after the same occurrence; the end then moves from 12 to 13, so the highlighted
            // text is "hi" with its quotes.
            var endIndex = messageIndex + message.length
            endIndex = if (formatted.getOrNull(endIndex) == "\"".toCharArray().single()) {
                endIndex + 1
            } else {
                endIndex
            }

            // The three substrings concatenate back to formatted, so the full text is appended and
            // only the middle part is colored.
            val textBeforeQuote = formatted.substring(0, startIndex)
            val quotedMessage = formatted.substring(startIndex, endIndex)
            val textAfterQuote = formatted.substring(endIndex)

            scope.addText(textBeforeQuote)
            scope.withColor(Services.colors.highlight(), ColoredTextAction(quotedMessage))
            scope.addText(textAfterQuote)
        } ?: scope.withColor(Services.colors.highlight(), UppercaseStyler)

    }
}
