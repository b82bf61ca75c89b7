package app.tunnel

import app.di2.Services
import app.richtext.SpanBuilder

// Span content for the cart footer text.
internal object CartFooterSpannedBuilder : (SpanBuilder.SpanScope) -> Unit {

    /**
     * Stateless, so one shared object serves every footer, and the text is read on each call.
     */
    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.addText(Services.pService.cartFooterText())
    }
}
