package os

/** Amounts as shown to the user: amount in a currency, for the device locale (see PriceFormatter). */
typealias AmountFormatter = PriceFormatter
