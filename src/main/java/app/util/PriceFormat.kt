package app.util

import java.text.NumberFormat
import java.util.Currency

/** Prices for display, in the device locale (e.g. "25,00 €"). */
object PriceFormat {
    /** [amount] in the currency [isoCurrency]; an unknown code keeps the locale's currency. */
    @JvmStatic
    fun asPrice(amount: Double, isoCurrency: String): String =
        NumberFormat.getCurrencyInstance().apply {
            runCatching { Currency.getInstance(isoCurrency) }.getOrNull()?.let { currency = it }
        }.format(amount)

    /** [price] in the currency [currencyCode], under the name the delivery mode rows call. */
    @JvmStatic
    fun format(price: Double, currencyCode: String): String = asPrice(price, currencyCode)

    /** A whole [amount] in the currency [isoCurrency]. */
    @JvmStatic
    fun asPrice(amount: Int, isoCurrency: String): String = asPrice(amount.toDouble(), isoCurrency)
}
