package com.misavo.format

/**
 * This amount in [currency], formatted for the device locale (e.g. "25,00 €"); an unknown
 * currency code keeps the locale's currency.
 */
fun Double.asPrice(currency: String): String = app.format.asPrice(this, currency)
