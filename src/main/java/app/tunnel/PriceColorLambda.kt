/*
 * Adds text to a span: the translated amount template filled with a fixed 1000.00 formatted in the
 * cart's ISO currency. String.format throws if the template expects other arguments.
 */
package app.tunnel

import app.di2.Services
import app.prices.formatCurrency as formatPrice
import app.richtext.SpanBuilder
import com.misavo.models.cart.Cart

@Suppress("LambdaName")
class PriceColorLambda(private val cart: Cart) : (SpanBuilder.SpanScope) -> Unit {
    override fun invoke(span: SpanBuilder.SpanScope) {
        span.addText(
            String.format(
                Services.translations.amountFormat(),
                formatPrice(1000.00, cart.isoCurrency),
            ),
        )
    }
}
