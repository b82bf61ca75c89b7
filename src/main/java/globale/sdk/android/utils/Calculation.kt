/*
 * Turns a merchant base price into a formatted customer price. It adjusts VAT by gross-price flag,
 * VAT mode and distance-selling setting, then applies the exchange rate and a price coefficient
 * and rounds to the currency's decimals. It can then snap the unit price into a marketing rounding
 * range, and finally multiplies by quantity and formats with exactly currencyDecimalPlaces digits.
 */
package globale.sdk.android.utils

import globale.sdk.android.data.models.response.RoundingRangesLocal
import kotlin.math.floor

fun calculatePrice(
    basePrice: Float,
    fxRate: Double,
    quantity: Int,
    isGrossPrices: Boolean,
    currencyDecimalPlaces: Int,
    applyMarketingRounding: Boolean,
    productClassCoefficient: Double?,
    priceCoefficient: Double,
    productLocalVatRate: Double?,
    productCountryVatRate: Double?,
    merchantVatFromServer: Double,
    countryVATFromServer: Double,
    vatMode: Int,
    useDistanceSellingVAT: Boolean,
    roundingRules: List<RoundingRangesLocal>?,
): String {
    var newPrice = basePrice.toDouble()
    // A zero price skips every step below; with 2 decimals it returns "0.00".
    if (newPrice == 0.toDouble()) return toDecimalPlaces(currencyDecimalPlaces, newPrice)
    // Product rates are percentages (20 becomes 0.2); a null product rate falls back to the server
    // rate, while an explicit 0 stays 0.
    val localVATRate: Double =
        productLocalVatRate?.let { if (productLocalVatRate == 0.toDouble()) 0.toDouble() else productLocalVatRate / 100 } ?: run { merchantVatFromServer / 100 }
    val countryVATRate: Double =
        productCountryVatRate?.let { if (productCountryVatRate == 0.toDouble()) 0.toDouble() else productCountryVatRate / 100 } ?: run { countryVATFromServer / 100 }
    // Gross prices lose local VAT in modes 0 and 8; mode 6 swaps local for country VAT only with
    // distance selling, so 120 at 20% local and 10% country becomes 100, then 110.
    if (isGrossPrices) {
        when (vatMode) {
            0 -> {
                newPrice /= (1 + localVATRate)
            }
            8 -> {
                newPrice /= (1 + localVATRate)
            }
            6 -> {
                if (useDistanceSellingVAT) {
                    newPrice /= (1 + localVATRate)
                    newPrice += countryVATRate * newPrice
                }
            }
        }
    } else {
        // Net prices in modes 2, 4 and 6 gain country VAT with distance selling, else local VAT;
        // 100 at 20% becomes 120.
        when (vatMode) {
            2 -> {
                newPrice += if (useDistanceSellingVAT) countryVATRate * newPrice else newPrice * localVATRate
            }
            4 -> {
                newPrice += if (useDistanceSellingVAT) countryVATRate * newPrice else newPrice * localVATRate
            }
            6 -> {
                newPrice += if (useDistanceSellingVAT) countryVATRate * newPrice else newPrice * localVATRate
            }
        }
    }
    newPrice *= fxRate
    // With a class coefficient the price is divided by priceCoefficient and multiplied by that
    // coefficient; without one it is multiplied by priceCoefficient.
    newPrice = (productClassCoefficient?.let { it * (newPrice / priceCoefficient) } ?: run { newPrice * priceCoefficient }).round(currencyDecimalPlaces)
    if (applyMarketingRounding && roundingRules != null) {
        var roundingRangeNullable: RoundingRangesLocal? = null
        // Ranges are half-open (from, to]; when several match, the last one wins.
        roundingRules.forEach {
            if (it.from < newPrice && newPrice <= it.to) {
                roundingRangeNullable = it
            }
        }
        roundingRangeNullable?.let { roundingRange ->
            var result = roundingRange
            // Behaviour 1 uses targets and threshold as absolute values; behaviours 2 to 4 treat
            // them as offsets around the price.
            if (roundingRange.rangeBehavior != 1) {
                val floor = floor(newPrice)
                val exceptions: ArrayList<Double> = arrayListOf()
                var lowerTarget = 0.toDouble()
                var upperTarget = 0.toDouble()
                var threshold = 0.toDouble()
                when (roundingRange.rangeBehavior) {
                    2 -> {
                        // At 12.40 with lowerTarget 0.99, upperTarget 0.99 and threshold 0.5,
                        // targets become 11.99 and 12.99, threshold 12.5, so the price drops to
                        // 11.99.
                        lowerTarget = roundingRange.lowerTarget + (floor - 1)
                        upperTarget = floor + roundingRange.upperTarget
                        threshold = floor + roundingRange.threshold
                        val exceptionsLocal = roundingRange.roundingExceptions
                        exceptionsLocal?.let { list ->
                            list.forEach {
                                exceptions.add(floor + it)
                            }
                        }
                    }
                    3 -> {
                        // A zero helper value becomes 10 here, 5 in behaviour 4, and is written
                        // back into the caller's rule object.
                        if (roundingRange.targetBehaviorHelperValue == 0.toDouble()) {
                            roundingRange.targetBehaviorHelperValue = 10.toDouble()
                        }
                        // Floors to a multiple of the helper value: 47 with helper 10 gives 40,
                        // lower target 30 plus lowerTarget, upper 40 plus upperTarget.
                        val nearTenth = floor(newPrice / roundingRange.targetBehaviorHelperValue) * roundingRange.targetBehaviorHelperValue
                        lowerTarget = nearTenth - roundingRange.targetBehaviorHelperValue + roundingRange.lowerTarget
                        upperTarget = nearTenth + roundingRange.upperTarget
                        threshold = nearTenth + roundingRange.threshold
                        val exceptionsLocal = roundingRange.roundingExceptions
                        exceptionsLocal?.let { list ->
                            list.forEach {
                                exceptions.add(nearTenth + it)
                            }
                        }
                    }
                    4 -> {
                        if (roundingRange.targetBehaviorHelperValue == 0.toDouble()) {
                            roundingRange.targetBehaviorHelperValue = 5.toDouble()
                        }
                        val nearTenth = floor(newPrice / roundingRange.targetBehaviorHelperValue) * roundingRange.targetBehaviorHelperValue
                        lowerTarget = nearTenth - 1 + roundingRange.lowerTarget
                        upperTarget = nearTenth - 1 + roundingRange.targetBehaviorHelperValue + roundingRange.upperTarget
                        threshold = nearTenth + roundingRange.threshold
                        val exceptionsLocal = roundingRange.roundingExceptions
                        exceptionsLocal?.let { list ->
                            list.forEach {
                                exceptions.add(nearTenth + it)
                            }
                        }
                    }
                }
                result = RoundingRangesLocal(
                    from = roundingRange.from,
                    to = roundingRange.to,
                    upperTarget = upperTarget,
                    lowerTarget = lowerTarget,
                    rangeBehavior = roundingRange.rangeBehavior,
                    roundingExceptions = exceptions,
                    targetBehaviorHelperValue = roundingRange.targetBehaviorHelperValue,
                    threshold = threshold,
                )
            }
            // A price exactly equal to an exception keeps its value; otherwise it snaps below the
            // threshold to lowerTarget, at or above to upperTarget.
            val useExceptions = result.roundingExceptions?.any { newPrice == it } == true
            newPrice = if (!useExceptions) {
                if (newPrice < result.threshold) {
                    result.lowerTarget
                } else {
                    result.upperTarget
                }
            } else {
                newPrice
            }
            newPrice *= quantity

            if(newPrice < 0.0){
                newPrice = 0.0
            }
        } ?: run {
            newPrice *= quantity
        }
    } else {
        newPrice *= quantity
    }
    return toDecimalPlaces(currencyDecimalPlaces, newPrice.round(currencyDecimalPlaces))
}
