package globale.sdk.android.data.models

/**
 * Country model class
 *
 * @property countryCode 2-digit code of the country (i.e: US)
 * @property countryCodeISO3 3-digit code of the country (i.e: USA)
 * @property countryName name of the country (i.e: United States)
 * @property isOperatedByGlobale indicates if the country is operated by the service provider
 * @property defaultCurrencyCode 3-digit code of the default currency for the country (i.e: USD)
 * @property isFixedPricesSupported indicates if the country supports Fixed Prices
 *
 * */
data class Country(
    val countryCode: String,
    val countryCodeISO3: String,
    val countryName: String,
    val isOperatedByGlobale: Boolean,
    val defaultCurrencyCode: String,
    val isFixedPricesSupported: Boolean
)
