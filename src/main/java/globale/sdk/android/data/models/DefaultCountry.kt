/*
 * Holds one country's pricing and currency settings as immutable data classes, covering currency
 * display format, conversion rate, country coefficient, optional product-class and rounding rules,
 * and VAT settings. Nested types group related settings, and every field inside
 * ProductClassCoefficients and RoundingRules is nullable, so readers must handle absent values.
 */
package globale.sdk.android.data.models

/**
 * Being a data class, equality and copy cover every constructor property, including the nested
 * objects.
 */
data class DefaultCountry(
    val countryCode: String,
    val countryCode3: String,
    val countryName: String,
    val currencyCode: String,
    val currencySymbol: String,
    val currencyDecimalNominator: String,
    val currencyDecimalPlaces: Int,
    val currencyThousandSeparator: String,
    val isGrossPrices: Boolean,
    val isOperatedByGlobale: Boolean,
    val currencyFormatSymbol: CurrencyFormatSymbol,
    val countryCoefficientRate: Double,
    val baseCurrencyCode: String,
    val baseCurrencyDecimalPlaces: Int,
    val baseCurrencySymbol: String,
    val culture: String,
    val currencyConversionRate: Double,
    val baseCountryCode: String,
    val productClassCoefficients: ProductClassCoefficients?,
    val roundingRules: RoundingRules?,
    val vatSettings: VatSettings
) {
    data class CurrencyFormatSymbol(
        val placeCurrencySymbolBeforePrice: Boolean,
        val useCurrencySymbolSpace: Boolean
    )

    data class ProductClassCoefficients(
        val extraCharge: Double?
    )

    /**
     * The list may be null, but its elements are non-null RoundingRange values.
     */
    data class RoundingRules(
        val countryCode: String?,
        val currencyCode: String?,
        val roundingRanges: List<RoundingRange>?,
        val roundingRuleId: Int?
    ) {
        /**
         * All bounds, targets and exceptions are nullable, so any range can lack them.
         */
        data class RoundingRange(
            val from: Double?,
            val lowerTarget: Double?,
            val rangeBehavior: Int?,
            val roundingExceptions: List<Double>?,
            val targetBehaviorHelperValue: Double?,
            val threshold: Double?,
            val to: Double?,
            val upperTarget: Double?
        )
    }

    /**
     * Unlike the other nested settings, no VAT field is nullable.
     */
    data class VatSettings(
        val distanceSellingVATRate: Double,
        val localVATRate: Double,
        val useDistanceSellingVAT: Boolean,
        val vATTypeId: Int
    )
}
