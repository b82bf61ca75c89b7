/*
 * Holds the settings of one rounding range; every property is a var, and only roundingExceptions
 * may be null.
 */
package globale.sdk.android.data.models.response

data class RoundingRangesLocal(
	var from: Double,
	var to: Double,
	var upperTarget: Double,
	var lowerTarget: Double,
	var rangeBehavior: Int,
	var roundingExceptions: List<Double>?,
	var targetBehaviorHelperValue: Double,
	var threshold: Double
)
