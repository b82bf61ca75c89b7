/*
 * Span-builder block that adds its fixed text to whichever scope it runs in.
 */
package app.returns

import app.richtext.SpanBuilder

class BoldTextBuilder(private val text: String) : Function1<SpanBuilder.SpanScope, Unit> {
    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.addText(text)
    }
}
