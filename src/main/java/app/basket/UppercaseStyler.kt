/*
 * Stateless span callback that appends the no-message label converted to uppercase.
 */
package app.basket

import app.di2.Services
import app.richtext.SpanBuilder.SpanScope

internal object UppercaseStyler : (SpanScope) -> Unit {
    override fun invoke(scope: SpanScope) {
        scope.addText(Services.strings.noMessageLabel().uppercase())
    }
}
