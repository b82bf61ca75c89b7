/*
 * Builds the sender line by appending the plain sender label, then the sender's full name in the
 * highlight color through EcardFieldColorer.
 */
package app.basket

import app.di2.Services
import app.richtext.SpanBuilder.SpanScope
import com.misavo.models.cart.ProductCartItem

internal class SpannedDetailBuilder(private val item: ProductCartItem) : (SpanScope) -> Unit {
    override fun invoke(scope: SpanScope) {
        scope.addText(Services.strings.senderLabel())

        scope.withColor(Services.colors.highlight(), EcardFieldColorer(item))
    }

}
