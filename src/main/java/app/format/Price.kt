package app.format

import java.text.NumberFormat
import java.util.Currency

/** [amount] in the currency [isoCurrency], formatted for the device locale (e.g. "25,00 €"). */
fun asPrice(amount: Double, isoCurrency: String): String =
    NumberFormat.getCurrencyInstance().apply {
        runCatching { Currency.getInstance(isoCurrency) }.getOrNull()?.let { this.currency = it }
    }.format(amount)

/** This amount in [currency], formatted for the device locale. */
@JvmName("doubleAsPrice")
fun Double.asPrice(currency: String): String = asPrice(this, currency)
