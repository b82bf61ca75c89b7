package globale.sdk.android.data.mappers

import globale.sdk.android.data.models.Checkout
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.DefaultCountry
import globale.sdk.android.data.models.apimodels.CheckoutModel
import globale.sdk.android.data.models.apimodels.CountryModel
import globale.sdk.android.data.models.apimodels.CurrencyModel
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import globale.sdk.android.data.models.response.PriceModel

/**
 * Turns API models into SDK models. Results are nullable; only the list mappers take a null list.
 * Searches take a code plus the list to look in, and the country checks return a nullable Boolean, so callers must handle
 * null.
 */
internal interface Mapper {

    fun mapCheckout(data: CheckoutModel): Checkout?

    fun mapCountries(data: List<CountryModel>?): List<Country>?

    fun mapCurrencies(data: List<CurrencyModel>?): List<Currency>?

    fun searchCountry(countryCode: String, data: List<CountryModel>): Country?

    fun searchCurrency(currencyCode: String, data: List<CurrencyModel>): Currency?

    fun mapPriceCalculate(data: MerchantPriceDetailsModel): PriceModel?

    fun mapCurrentCountry(data: MerchantPriceDetailsModel): DefaultCountry?

    fun searchCountryOperatedByGlobalE(
        countryCode: String,
        data: List<CountryModel>
    ): Boolean?

    fun searchCountrySupportsFixedPrice(countryCode: String, data: List<CountryModel>): Boolean?
}
