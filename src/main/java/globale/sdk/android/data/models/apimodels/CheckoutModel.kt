/*
 * Immutable data classes describing one checkout: a cart token, required form fields, countries,
 * payment methods and shipping options, each shipping option carrying its own tax breakdown. Every
 * property is tagged with b_2 and a PascalCase key string, and nested types are reached only
 * through the lists or properties of the outer class.
 */
package globale.sdk.android.data.models.apimodels

import sg.b_2

/**
 * Every property is non-null except restrictedProducts, which is typed Any? and so carries no
 * declared structure. Equality and copy come from the data class, so two models with equal lists
 * compare equal.
 */
data class CheckoutModel(
    @b_2("CartToken")
    val cartToken: String,
    @b_2("CheckoutFields")
    val checkoutFields: List<CheckoutField>,
    @b_2("Countries")
    val countries: List<Country>,
    @b_2("IsAllCartRestricted")
    val isAllCartRestricted: Boolean,
    @b_2("PaymentMethods")
    val paymentMethods: List<PaymentMethod>,
    @b_2("RestrictedProducts")
    val restrictedProducts: Any?,
    @b_2("ShippingOptions")
    val shippingOptions: List<ShippingOption>
) {
    /**
     * Regex and maxLength are stored as plain values, and nothing here checks any input against
     * them. The three IsRequiredFor flags are independent booleans, so a field can be required for
     * shipping but not for the order.
     */
    data class CheckoutField(
        @b_2("DefaultValue")
        val defaultValue: String,
        @b_2("DescriptionInCulture")
        val descriptionInCulture: String,
        @b_2("IsRequiredForOrder")
        val isRequiredForOrder: Boolean,
        @b_2("IsRequiredForShipping")
        val isRequiredForShipping: Boolean,
        @b_2("IsRequiredForTaxes")
        val isRequiredForTaxes: Boolean,
        @b_2("MaxLength")
        val maxLength: Int,
        @b_2("Name")
        val name: String,
        @b_2("NameInCulture")
        val nameInCulture: String,
        @b_2("Regex")
        val regex: String,
        @b_2("Type")
        val type: String
    )

    /**
     * Only code, name and the boolean flags are non-null; countryCode3, defaultCurrencyCode,
     * defaultVATRateType and siteURL may be absent. The keys IsOperatedByGlobalE and
     * IsOperatedByGlobaleE map to two separate booleans.
     */
    data class Country(
        @b_2("Code")
        val code: String,
        @b_2("CountryCode3")
        val countryCode3: String?,
        @b_2("DefaultCurrencyCode")
        val defaultCurrencyCode: String?,
        @b_2("DefaultVATRateType")
        val defaultVATRateType: String?,
        @b_2("IsOperatedByGlobalE")
        val isOperatedByGlobalE: Boolean,
        @b_2("IsOperatedByGlobaleE")
        val isOperatedByGlobaleE: Boolean,
        @b_2("IsStateMandatory")
        val isStateMandatory: Boolean,
        @b_2("Name")
        val name: String,
        @b_2("SiteURL")
        val siteURL: String?,
        @b_2("SupportsFixedPrices")
        val supportsFixedPrices: Boolean,
        @b_2("UseCountryVAT")
        val useCountryVAT: Boolean,
        @b_2("VATExemptionDisabled")
        val vATExemptionDisabled: Boolean
    )

    data class PaymentMethod(
        @b_2("IconURL")
        val iconURL: String,
        @b_2("IsCard")
        val isCard: Boolean,
        @b_2("Name")
        val name: String,
        @b_2("PaymentMethodId")
        val paymentMethodId: String
    )

    /**
     * The delivery estimate is a day range, for example from 3 to 7. finalPrice is a flag, not an
     * amount, while forceDDP is an Int rather than a Boolean.
     */
    data class ShippingOption(
        @b_2("AdditionalCustomFields")
        val additionalCustomFields: Any?,
        @b_2("CustomerRemoteAreaSurcharge")
        val customerRemoteAreaSurcharge: Double,
        @b_2("DeliveryDaysFrom")
        val deliveryDaysFrom: Int,
        @b_2("DeliveryDaysTo")
        val deliveryDaysTo: Int,
        @b_2("FinalPrice")
        val finalPrice: Boolean,
        @b_2("ForceDDP")
        val forceDDP: Int,
        @b_2("Price")
        val price: Double,
        @b_2("PriceBeforeDiscount")
        val priceBeforeDiscount: Double,
        @b_2("ShippingMethodId")
        val shippingMethodId: String,
        @b_2("ShippingMethodTypeName")
        val shippingMethodTypeName: String,
        @b_2("SupportsDDP")
        val supportsDDP: Boolean,
        @b_2("TaxInfo")
        val taxInfo: TaxInfo
    ) {
        // Duties, taxes and clearance fees are kept as separate Double values, and no total is
        // computed here.
        data class TaxInfo(
            @b_2("CanPrePay")
            val canPrePay: Boolean,
            @b_2("ClearanceFeesValue")
            val clearanceFeesValue: Double,
            @b_2("DutiesValue")
            val dutiesValue: Double,
            @b_2("ForceDDP")
            val forceDDP: Int,
            @b_2("TaxesValue")
            val taxesValue: Double
        )
    }
}
