/*
 * Stateless span callback that appends the localized confirm label as plain text.
 */
package app.tunnel

import app.di2.Services
import app.richtext.SpanBuilder

object ConfirmLabelBuilder : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(builder: SpanBuilder.SpanScope) {
        builder.addText(Services.strings.confirmLabel())
    }

}
