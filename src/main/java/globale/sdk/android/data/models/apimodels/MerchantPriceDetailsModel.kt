/*
 * Holds a merchant's price settings as immutable values. These cover its base country and
 * currency, a target country's currency with its conversion and coefficient rates and display
 * format, product-class coefficients, optional rounding rules and VAT settings. The model has no
 * behaviour of its own, and nested types group related fields. Each property's annotation string
 * matches its name in PascalCase, except extraCharge, which is tagged "extra-charge".
 */
package globale.sdk.android.data.models.apimodels

import sg.b_2

/**
 * Only roundingRules may be null at this level, so callers must handle its absence. Every other
 * property is non-null, and equals, hashCode and copy come from the data class.
 */
data class MerchantPriceDetailsModel(
    @b_2("BaseCountryCode")
    val baseCountryCode: String,
    @b_2("BaseCurrencyCode")
    val baseCurrencyCode: String,
    @b_2("BaseCurrencyDecimalPlaces")
    val baseCurrencyDecimalPlaces: Int,
    @b_2("BaseCurrencySymbol")
    val baseCurrencySymbol: String,
    @b_2("CountryCode")
    val countryCode: String,
    @b_2("CountryCode3")
    val countryCode3: String,
    @b_2("CountryCoefficientRate")
    val countryCoefficientRate: Double,
    @b_2("CountryName")
    val countryName: String,
    @b_2("Culture")
    val culture: String,
    @b_2("CurrencyCode")
    val currencyCode: String,
    @b_2("CurrencyConversionRate")
    val currencyConversionRate: Double,
    @b_2("CurrencyDecimalNominator")
    val currencyDecimalNominator: String,
    @b_2("CurrencyDecimalPlaces")
    val currencyDecimalPlaces: Int,
    @b_2("CurrencyFormatSymbol")
    val currencyFormatSymbol: CurrencyFormatSymbol,
    @b_2("CurrencySymbol")
    val currencySymbol: String,
    @b_2("CurrencyThousandSeparator")
    val currencyThousandSeparator: String,
    @b_2("IsGrossPrices")
    val isGrossPrices: Boolean,
    @b_2("IsOperatedByGlobale")
    val isOperatedByGlobale: Boolean,
    @b_2("ProductClassCoefficients")
    val productClassCoefficients: ProductClassCoefficients,
    @b_2("RoundingRules")
    val roundingRules: RoundingRules?,
    @b_2("VatSettings")
    val vatSettings: VatSettings
) {
    /**
     * The two flags are independent, so all four combinations of symbol placement and spacing can
     * be represented.
     */
    data class CurrencyFormatSymbol(
        @b_2("PlaceCurrencySymbolBeforePrice")
        val placeCurrencySymbolBeforePrice: Boolean,
        @b_2("UseCurrencySymbolSpace")
        val useCurrencySymbolSpace: Boolean
    )

    /**
     * extraCharge is nullable, so a missing value stays distinct from 0.0.
     */
    data class ProductClassCoefficients(
        @b_2("extra-charge")
        val extraCharge: Double?
    )

    /**
     * roundingRanges is non-null but may be empty, and this type enforces no ordering or
     * non-overlap between ranges.
     */
    data class RoundingRules(
        @b_2("CountryCode")
        val countryCode: String,
        @b_2("CurrencyCode")
        val currencyCode: String,
        @b_2("RoundingRanges")
        val roundingRanges: List<RoundingRange>,
        @b_2("RoundingRuleId")
        val roundingRuleId: Int
    ) {
        /**
         * Nothing checks that from is at most to. rangeBehavior is a bare Int code whose meanings
         * are not defined in this type.
         */
        data class RoundingRange(
            @b_2("From")
            val from: Double,
            @b_2("LowerTarget")
            val lowerTarget: Double,
            @b_2("RangeBehavior")
            val rangeBehavior: Int,
            @b_2("RoundingExceptions")
            val roundingExceptions: List<Double>,
            @b_2("TargetBehaviorHelperValue")
            val targetBehaviorHelperValue: Double,
            @b_2("Threshold")
            val threshold: Double,
            @b_2("To")
            val to: Double,
            @b_2("UpperTarget")
            val upperTarget: Double
        )
    }

    /**
     * Both VAT rates are always present, even when useDistanceSellingVAT is false, and vATTypeId
     * is a bare Int.
     */
    data class VatSettings(
        @b_2("DistanceSellingVATRate")
        val distanceSellingVATRate: Double,
        @b_2("LocalVATRate")
        val localVATRate: Double,
        @b_2("UseDistanceSellingVAT")
        val useDistanceSellingVAT: Boolean,
        @b_2("VATTypeId")
        val vATTypeId: Int
    )
}
