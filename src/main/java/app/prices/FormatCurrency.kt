package app.prices

import app.format.asPrice

/** [amount] in [isoCurrency] as shown to the user (e.g. "10,00 €"). */
fun formatCurrency(amount: Double, isoCurrency: String): String = asPrice(amount, isoCurrency)
