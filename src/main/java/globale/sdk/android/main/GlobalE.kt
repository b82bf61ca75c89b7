/*
 * Public contract of the SDK: suspend methods for price conversion, checkout setup and country or
 * currency lookups. Each returns a Payload that carries either the result or a list of errors.
 * clearCache is the one synchronous method.
 */
package globale.sdk.android.main

import globale.sdk.android.data.Payload
import globale.sdk.android.data.models.Checkout
import globale.sdk.android.data.models.Country
import globale.sdk.android.data.models.Currency
import globale.sdk.android.data.models.DefaultCountry

/**
 * An interface that can convert prices for custom widgets preview, initialize checkout items cart and so on
 */
public interface GlobalE {

  /**
   * quantity defaults to 1 and both VAT rates default to null, so callers may omit them;
   * countryCode and currencyCode may be null.
   */
  suspend fun convertPrice(
    countryCode: String?, currencyCode: String?, basePrice: Float,
    quantity: Int = 1,
    isGrossPrices: Boolean,
    productLocalVatRate: Double? = null,
    productCountryVatRate: Double? = null,
    applyMarketingRounding: Boolean
  ): Payload<String>

  /**
   * Country and currency codes are nullable here, but getCartToken and initCheckout require them.
   */
  suspend fun getCheckoutUrl(
    countryCode: String?,
    currencyCode: String?,
    webStoreCode: String,
    webStoreInstanceCode: String,
    merchantCartToken: String,
    preferredCultureCode: String
  ): Payload<String>

  /**
   * Takes the same arguments as getCheckoutUrl, but yields Unit, so a success carries no value.
   */
  suspend fun openCheckoutWebView(
    countryCode: String?,
    currencyCode: String?,
    webStoreCode: String,
    webStoreInstanceCode: String,
    merchantCartToken: String,
    preferredCultureCode: String
  ): Payload<Unit>

  suspend fun getCartToken(countryCode: String, currencyCode: String, webStoreCode: String, webStoreInstanceCode: String, merchantCartToken: String, preferredCultureCode: String): Payload<String>

  suspend fun initCheckout(countryCode: String, currencyCode: String, cultureCode: String, webStoreCode: String, webStoreInstanceCode: String, merchantCartToken: String, preferredCultureCode: String): Payload<Checkout>

  /**
   * GlobalESDKIsCountryOperatedByGlobalE reports an unknown code as error 140 rather than false.
   */
  suspend fun isCountryOperatedByGlobalE(countryCode: String): Payload<Boolean>

  suspend fun isCountrySupportsFixedPrice(countryCode: String): Payload<Boolean>

  suspend fun getCountryInfo(countryCode: String): Payload<Country>

  suspend fun getCurrencyInfo(currencyCode: String): Payload<Currency>

  suspend fun getCountriesList(): Payload<List<Country>>

  suspend fun getCurrenciesList(): Payload<List<Currency>>

  /**
   * Returns the current country and currency info
   */
  suspend fun getCurrentCountryInfo(): Payload<DefaultCountry>

  /**
   * Returns the current currency info
   */
  suspend fun getCurrentCurrencyInfo(): Payload<Currency>

  /**
   * Updates the currency and country values based on user's choice
   */
  suspend fun updateCurrentCountryInfo(countryCode: String, currencyCode: String): Payload<DefaultCountry>

  /**
   * Clears all cached items
   */
  fun clearCache(): Boolean
}
