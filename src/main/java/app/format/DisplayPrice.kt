package app.format

import app.util.PriceFormat
import com.misavo.models.LocalAmount

/** This amount in its currency, for display. */
fun LocalAmount.toDisplayPrice(): String = PriceFormat.asPrice(amount, isoCurrency)
