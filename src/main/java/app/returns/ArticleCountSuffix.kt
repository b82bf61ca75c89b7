/*
 * Writes the span " + N articles", where N is the order's item count minus two; with 5 items it
 * writes " + 3 articles".
 */
package app.returns

import app.richtext.SpanBuilder

class ArticleCountSuffix(
    private val order: ReturnableOrderState
): ((SpanBuilder.SpanScope) -> Unit) {
    override fun invoke(scope: SpanBuilder.SpanScope): Unit = with(scope) {
        +" + ${order.items.size - 2} ${"articles"}"
    }
}
