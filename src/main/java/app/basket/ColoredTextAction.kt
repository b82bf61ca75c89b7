/*
 * Span callback that appends its fixed text to the invoking scope.
 */
package app.basket

import app.richtext.SpanBuilder.SpanScope

internal class ColoredTextAction(val text: String) : (SpanScope) -> Unit {
    override fun invoke(scope: SpanScope) {
        scope.addText(text)
    }
}
