// Stand-in for the Global-e Mobile SDK's core class GlobalESDK (globale.sdk.android, not served
// by the registry; its vendored models, Retrofit API and interceptors are in the tree). Only
// init, the checkout URL (through GetCartToken), the cart token, opening the checkout web view,
// price conversion (GetMerchantPriceDetails, MapperImpl, calculatePrice) and clearing the cache. The checkout page is {checkoutUrl}/Checkout?cartToken=<token>.
package globale.sdk.android.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import globale.sdk.android.data.Payload
import globale.sdk.android.data.mappers.MapperImpl
import globale.sdk.android.data.models.GlobalEError
import globale.sdk.android.data.models.apimodels.MerchantPriceDetailsModel
import globale.sdk.android.data.remote.RemoteDataSource
import globale.sdk.android.ui.WebViewActivity
import globale.sdk.android.utils.Constants
import globale.sdk.android.utils.QueryOptions
import globale.sdk.android.utils.calculatePrice
import globale.sdk.android.utils.initRetrofit
import java.io.File

class GlobalESDK private constructor(
    private val context: Context,
    private val merchantToken: String,
    private val domain: String,
    private val checkoutUrl: String
) {
    private val remote: RemoteDataSource by lazy { initRetrofit(context, merchantToken, domain) }

    /** GET GetCartToken; the codes left null are not sent. */
    suspend fun getCartToken(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String?,
        preferredCultureCode: String?
    ): Payload<String> = try {
        val query = LinkedHashMap<String, String>()
        countryCode?.let { query["countryCode"] = it }
        currencyCode?.let { query["currencyCode"] = it }
        webStoreCode?.let { query["webStoreCode"] = it }
        webStoreInstanceCode?.let { query["webStoreInstanceCode"] = it }
        merchantCartToken?.let { query["merchantCartToken"] = it }
        preferredCultureCode?.let { query["preferredCultureCode"] = it }
        val response = remote.getCartToken(query)
        val token = response.data?.cartToken
        if (response.isSuccess && token != null) Payload(data = token)
        else Payload(error = response.errors.ifEmpty {
            listOf(GlobalEError(Constants.CODE_INVALID_RESPONSE_TOKEN, response.errorMessage ?: Constants.INVALID_DATA))
        })
    } catch (e: Exception) {
        Payload(error = listOf(GlobalEError(Constants.CODE_REQUEST_FAILED, e.message ?: Constants.REQUEST_FAILED)))
    }

    /** The checkout page for a new cart token. */
    suspend fun getCheckoutUrl(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String?,
        preferredCultureCode: String?
    ): Payload<String> {
        val token = getCartToken(countryCode, currencyCode, webStoreCode, webStoreInstanceCode, merchantCartToken, preferredCultureCode)
        val cartToken = token.data ?: return Payload(error = token.error)
        return Payload(data = "${network.ApiEnvironment.rewrite(checkoutUrl).trimEnd('/')}/Checkout?cartToken=$cartToken")
    }

    /** Opens the checkout page in WebViewActivity. */
    suspend fun openCheckoutWebView(
        countryCode: String?,
        currencyCode: String?,
        webStoreCode: String?,
        webStoreInstanceCode: String?,
        merchantCartToken: String?,
        preferredCultureCode: String?
    ): Payload<Unit> {
        val url = getCheckoutUrl(countryCode, currencyCode, webStoreCode, webStoreInstanceCode, merchantCartToken, preferredCultureCode)
        val checkoutUrl = url.data ?: return Payload(error = url.error)
        context.startActivity(
            Intent(context, WebViewActivity::class.java)
                .putExtra(Constants.CART_TOKEN_URL, checkoutUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return Payload(data = Unit)
    }

    /**
     * Prices [basePrice] (merchant currency) for a country/currency with the rates, VAT settings and
     * rounding rules of GetMerchantPriceDetails; null codes take the server's current country.
     */
    suspend fun convertPrice(
        countryCode: String?,
        currencyCode: String?,
        basePrice: Float,
        quantity: Int = 1,
        isGrossPrices: Boolean,
        productLocalVatRate: Double? = null,
        productCountryVatRate: Double? = null,
        applyMarketingRounding: Boolean
    ): Payload<String> = try {
        handleResponse(
            remote.getMerchantPriceDetails(QueryOptions(countryCode, currencyCode).toMap()),
            { details: MerchantPriceDetailsModel ->
                val price = MapperImpl.mapPriceCalculate(details)
                Payload(
                    data = calculatePrice(
                        basePrice, price.fxRate, quantity, isGrossPrices, price.currencyDecimalPlaces,
                        applyMarketingRounding, price.productClassCoefficient, price.priceCoefficient,
                        productLocalVatRate, productCountryVatRate, price.merchantVatFromServer,
                        price.countryVATFromServer, price.VATTypeId, price.useDistanceSellingVAT, price.roundingRules
                    )
                )
            },
            listOf(GlobalEError(Constants.CODE_INVALID_DATA, Constants.INVALID_DATA)),
            listOf(GlobalEError(Constants.CODE_REQUEST_FAILED, Constants.REQUEST_FAILED))
        )
    } catch (e: Exception) {
        Payload(error = listOf(GlobalEError(Constants.CODE_REQUEST_FAILED, e.message ?: Constants.REQUEST_FAILED)))
    }

    /** Deletes the cached responses (cacheDir/GlobalE). */
    fun clearCache(): Boolean = File(context.cacheDir, Constants.CACHE_GLOBAL_E).deleteRecursively()

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var sdk: GlobalESDK? = null

        /**
         * [domain] is the Global-e API base URL (ending with '/'); [checkoutUrl] the checkout page's.
         * With the misavo.server setting, the API goes to that server's globale/ path.
         */
        @JvmStatic
        fun init(context: Context, merchantToken: String, domain: String, checkoutUrl: String): GlobalESDK {
            network.ApiEnvironment.server()?.let { globale.sdk.android.utils.testBaseUrl = it.toString().trimEnd('/') + "/globale/" }
            return GlobalESDK(context.applicationContext ?: context, merchantToken, domain, checkoutUrl).also { sdk = it }
        }

        @JvmStatic
        val instance: GlobalESDK
            get() = sdk ?: throw IllegalStateException(Constants.SDK_NOT_INITIALIZED)
    }
}
