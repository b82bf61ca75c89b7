/*
 * Holds a checkout snapshot as a cart token plus nested immutable value types for form fields,
 * countries, payment methods and shipping options, with no logic beyond Kotlin's generated equals,
 * hashCode, copy and componentN.
 */
package globale.sdk.android.data.models

/**
 * Every property except restrictedProducts is non-null, so a Checkout can only be built once all
 * the other values are present.
 */
data class Checkout(
    val cartToken: String,
    val checkoutFields: List<CheckoutField>,
    val countries: List<Country>,
    val isAllCartRestricted: Boolean,
    val paymentMethods: List<PaymentMethod>,
    val restrictedProducts: Any?,
    val shippingOptions: List<ShippingOption>
) {
    /**
     * Describes one checkout form field; regex is held as a plain String and is not compiled or
     * applied here.
     */
    data class CheckoutField(
        val defaultValue: String,
        val descriptionInCulture: String,
        val isRequiredForOrder: Boolean,
        val isRequiredForShipping: Boolean,
        val isRequiredForTaxes: Boolean,
        val maxLength: Int,
        val name: String,
        val nameInCulture: String,
        val regex: String,
        val type: String
    )

    data class Country(
        val code: String,
        val countryCode3: String?,
        val defaultCurrencyCode: String?,
        val defaultVATRateType: String?,
        val isOperatedByGlobalE: Boolean,
        val isOperatedByGlobaleE: Boolean,
        val isStateMandatory: Boolean,
        val name: String,
        val siteURL: String?,
        val supportsFixedPrices: Boolean,
        val useCountryVAT: Boolean,
        val vATExemptionDisabled: Boolean
    )

    data class PaymentMethod(
        val iconURL: String,
        val isCard: Boolean,
        val name: String,
        val paymentMethodId: String
    )

    data class ShippingOption(
        val additionalCustomFields: Any?,
        val customerRemoteAreaSurcharge: Double,
        val deliveryDaysFrom: Int,
        val deliveryDaysTo: Int,
        val finalPrice: Boolean,
        val forceDDP: Int,
        val price: Double,
        val priceBeforeDiscount: Double,
        val shippingMethodId: String,
        val shippingMethodTypeName: String,
        val supportsDDP: Boolean,
        val taxInfo: TaxInfo
    ) {
        data class TaxInfo(
            val canPrePay: Boolean,
            val clearanceFeesValue: Double,
            val dutiesValue: Double,
            val forceDDP: Int,
            val taxesValue: Double
        )
    }
}
