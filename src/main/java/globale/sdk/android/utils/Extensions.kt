/*
 * Rounds doubles to a count of decimals, ties to even, and formats them with that many digits and
 * a dot separator.
 */
package globale.sdk.android.utils

import java.util.Locale

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}

fun toDecimalPlaces(decimals: Int, value: Double): String {
    return String.format(Locale.ENGLISH, "%.${decimals}f", value)
}
