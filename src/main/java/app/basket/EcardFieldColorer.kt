/*
 * Appends the e-card sender's full name, and adds nothing when the e-card property or the name is
 * null.
 */
package app.basket

import app.richtext.SpanBuilder.SpanScope
import com.misavo.models.cart.ProductCartItem

internal class EcardFieldColorer(private val item: ProductCartItem) : (SpanScope) -> Unit {
    override fun invoke(scope: SpanScope) {
        item.ecardProperty?.let { email ->
            email.senderFullName?.let {
                scope.addText(it)
            }
        }
    }
}
