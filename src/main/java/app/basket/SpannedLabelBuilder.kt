/*
 * Builds the recipient line by appending the plain recipient label, then the receiver email in the
 * highlight color through AppendEcardLabel.
 */
package app.basket

import app.di2.Services
import app.richtext.SpanBuilder.SpanScope
import com.misavo.models.cart.ProductCartItem

internal class SpannedLabelBuilder(private val item: ProductCartItem) : (SpanScope) -> Unit {
    override fun invoke(scope: SpanScope) {
        scope.addText(Services.strings.recipientLabel())
        scope.withColor(Services.colors.highlight(), AppendEcardLabel(item))
    }

}
