/*
 * Supplies span content that passes the cart to PriceColorLambda and draws that content in
 * bService's highlight color.
 */
package app.tunnel

import app.di2.Services
import app.richtext.SpanBuilder
import com.misavo.models.cart.Cart

// Colored span content built from the cart.
internal class CartSpannedBuilder2(
    private val cart: Cart,
) : (SpanBuilder.SpanScope) -> Unit {

    override fun invoke(scope: SpanBuilder.SpanScope) {
        scope.withColor(Services.bService.highlightColor(), PriceColorLambda(cart))
    }
}
