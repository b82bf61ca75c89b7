/*
 * Appends the e-card receiver email as span text, and adds nothing when the e-card property or the
 * email is null.
 */
package app.basket

import app.richtext.SpanBuilder.SpanScope
import com.misavo.models.cart.ProductCartItem

internal class AppendEcardLabel(private val item: ProductCartItem) : (SpanScope) -> Unit {
    override fun invoke(scope: SpanScope) {
        item.ecardProperty?.receiverEmail?.let {
            scope.addText(it)
        }
    }
}
