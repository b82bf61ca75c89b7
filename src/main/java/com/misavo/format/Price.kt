package com.misavo.format

import java.text.NumberFormat
import java.util.Currency

/**
 * This amount in [currency], formatted for the device locale (e.g. "25,00 €"); an unknown
 * currency code keeps the locale's currency.
 */
fun Double.asPrice(currency: String): String =
    NumberFormat.getCurrencyInstance().apply {
        runCatching { Currency.getInstance(currency) }.getOrNull()?.let { this.currency = it }
    }.format(this)
