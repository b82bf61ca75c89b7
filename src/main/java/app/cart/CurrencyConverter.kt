package app.cart

import com.google.firebase.perf.util.a_2
import com.misavo.models.LocalAmount
import state.CartContext

/**
 * Converts amounts of the shop currency (origin) into the Global-e currency of a country
 * (destination) through the Global-e service.
 */
class CurrencyConverter(
    private val service: GlobalECheckoutService,
    val originCurrency: String,
    val isoCurrency: String,
) {
    /** The converted amount, or null when Global-e gives no readable price. */
    suspend fun convert(amount: Double, isAmount: Boolean): Double? =
        runCatching { service.getProductPrice(originCurrency, isoCurrency, amount, 1, isAmount) }
            .getOrNull()
            ?.let(::parsePrice)

    private fun parsePrice(price: String): Double? {
        val digits = price.filter { it.isDigit() || it == '.' || it == ',' }
        // The last separator is the decimal mark: "1,234.50" uses the dot; "12,50" and "1.234,50" use the comma.
        val normalized = if (digits.lastIndexOf('.') > digits.lastIndexOf(',')) digits.replace(",", "") else digits.replace(".", "").replace(',', '.')
        return normalized.toDoubleOrNull()
    }
}

/** The converter of this country, or null when the country is not sold through Global-e. */
fun CartContext.toConversionContext(): CurrencyConverter? =
    country.isoCurrencyGlobalE?.let { CurrencyConverter(a_2.a!!.get(GlobalECheckoutService::class), country.isoCurrency, it) }

/**
 * An amount in the Global-e currency of this country; null without a converter or when the
 * conversion fails (callers then keep the amount in the shop currency).
 */
suspend fun CartContext.convertAmount(currencyConverter: CurrencyConverter?, amount: Double, isAmount: Boolean): LocalAmount? =
    currencyConverter?.convert(amount, isAmount)?.let { LocalAmount(isoCurrency = currencyConverter.isoCurrency, amount = it) }
