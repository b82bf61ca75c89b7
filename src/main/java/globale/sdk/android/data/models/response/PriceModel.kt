/*
 * Bundles currency, coefficient, exchange-rate and VAT values with optional rounding ranges; all
 * properties are read-only, and only productClassCoefficient and roundingRules may be null.
 */
package globale.sdk.android.data.models.response

data class PriceModel(

	val currencyDecimalPlaces: Int,

	val productClassCoefficient: Double?,

	val priceCoefficient: Double,

	val fxRate: Double,

	val isGrossPrices: Boolean,

	val merchantVatFromServer: Double,

	val countryVATFromServer: Double,

	val VATTypeId: Int,

	val useDistanceSellingVAT : Boolean,

	val roundingRules: List<RoundingRangesLocal>?
)
