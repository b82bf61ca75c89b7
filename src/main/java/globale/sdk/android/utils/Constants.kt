/*
 * Holds string keys, error messages and numeric error codes shared across the SDK; CART_TOKEN_URL
 * is the intent extra WebViewActivity reads its page address from.
 */
package globale.sdk.android.utils

object Constants {
    const val CART_TOKEN_URL = "cartTokenUrl"
    const val GET_MERCHANT_PRICE_DETAILS = "GetMerchantPriceDetails"
    const val GET_CART_TOKEN = "GetCartToken"
    const val GET_CURRENCIES = "GetCurrencies"

    const val GET_COUNTRIES = "GetCountries"

    // Request success
    const val IS_SUCCESS = "IsSuccess"

    // Local cache
    const val CACHE_GLOBAL_E = "GlobalE"

    const val INIT_CHECKOUT = "InitCheckout"

    /**
     * Error message texts, kept as plain strings apart from the numeric codes below.
     */
    const val SDK_NOT_INITIALIZED = "SDK not initialized"
    const val CURRENCY_CODE_IS_INVALID = "Unknown currency code"
    const val COUNTRY_CODE_IS_INVALID = "Unknown country code"
    const val REQUEST_FAILED = "Wrong request"
    const val INVALID_DATA = "Unsupported server response"

    /**
     * Numeric error codes; response and input-validation codes share one sequence spaced by ten.
     */
    const val CODE_INVALID_RESPONSE_TOKEN = 110
    const val CODE_INVALID_RESPONSE_COUNTRY = 120
    const val CODE_INVALID_RESPONSE_CURRENCY = 130

    const val CODE_INVALID_COUNTRY_CODE = 140

    const val CODE_INVALID_DATA = 150
    const val CODE_INVALID_CURRENCY_CODE = 160
    const val CODE_REQUEST_FAILED = 500
}
