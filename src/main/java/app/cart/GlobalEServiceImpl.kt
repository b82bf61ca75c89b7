/*
 * Wraps two GlobalE SDK calls: fetching a checkout URL and converting a product price. Each reads
 * the SDK result's data as a nullable String. When data is null, it throws an Exception carrying
 * the first error description, or a fixed fallback message if there is none.
 */
package app.cart

import globale.sdk.android.main.GlobalESDK

internal class GlobalEServiceImpl : GlobalECheckoutService {
    /**
     * Get the checkout url from the GlobalE SDK.
     */
    override suspend fun getCheckoutUrl(
        country: String,
        currency: String,
        language: String,
    ): String =
        GlobalESDK.instance.getCheckoutUrl(
            country,
            currency,
            null,
            null,
            language,
            null,
        ).run {
            // The optional SDK arguments are passed as null. A data value that is not a String
            // fails the cast with ClassCastException instead of reaching the fallback.
            data as String? ?: throw Exception(
                error?.firstOrNull()?.errorDescription
                    ?: "Erreur GlobalE inconnue au get de l'url de checkout"
            )
        }

    /**
     * Convert a product price with the GlobalE SDK.
     */
    override suspend fun getProductPrice(
        originCurrency: String,
        destinationCurrency: String,
        price: Double,
        quantity: Int,
        isOriginIncludingVat: Boolean
    ): String? =
        GlobalESDK.instance.convertPrice(
            originCurrency,
            destinationCurrency,
            price.toFloat(),
            quantity,
            isOriginIncludingVat,
            null,
            null,
            true
        ).run {
            // The price was narrowed to Float before the call, so doubles with many significant
            // digits lose precision.
            data as String? ?: throw Exception(
                error?.firstOrNull()?.errorDescription ?: "Erreur GlobalE inconnue",
            )
        }
}
