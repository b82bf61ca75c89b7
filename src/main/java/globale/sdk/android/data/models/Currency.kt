package globale.sdk.android.data.models

/**
 * Currency model class
 *
 * @property currencyCode 3-digit code of the currency (i.e: USD)
 * @property currencyName name of the currency (i.e: US Dollar)
 * @property currencySymbol symbol of the currency (i.e: $)
 * @property decimalPlaces number of decimal places that prices should be presented by
 */
data class Currency(
    val currencyCode: String,
    val currencyName: String,
    val currencySymbol: String,
    val decimalPlaces: Int
)
