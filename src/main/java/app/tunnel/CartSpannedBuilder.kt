/*
 * Span callback that appends a formatted price, in the highlight colour, to the builder it is
 * given.
 */
package app.tunnel

import app.di2.Services
import os.PriceFormatter
import app.richtext.SpanBuilder
import com.misavo.models.cart.Cart

class CartSpannedBuilder(private val cart: Cart) : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(builder: SpanBuilder.SpanScope) {
        builder.withColor(Services.colors.highlight()) {
            // The amount is formatted in the cart's ISO currency, then placed into the localized
            // price format string.
            val priceStr = String.format(Services.strings.priceFormat(), PriceFormatter.format(800.0, cart.isoCurrency))
            addText(priceStr)
        }
    }

}
