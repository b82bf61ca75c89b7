package app.cart

/** Global-e through its SDK: the checkout page URL of an order and price conversion. */
interface GlobalECheckoutService {
    suspend fun getCheckoutUrl(country: String, currency: String, language: String): String

    suspend fun getProductPrice(
        originCurrency: String,
        destinationCurrency: String,
        price: Double,
        quantity: Int,
        isOriginIncludingVat: Boolean
    ): String?
}
