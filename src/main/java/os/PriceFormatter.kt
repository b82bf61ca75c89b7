package os

import app.format.asPrice

/** Prices as shown to the user: amount in a currency, for the device locale. */
object PriceFormatter {
    @JvmStatic
    fun format(amount: Double, isoCurrency: String): String = asPrice(amount, isoCurrency)

    /** Same as [format]. */
    @JvmStatic
    fun strPrice(amount: Double, isoCurrency: String): String = format(amount, isoCurrency)
}
