/*
 * Holds optional country and currency codes and turns them into query parameters named Country and
 * Currency, leaving out null codes and keeping that order.
 */
package globale.sdk.android.utils

data class QueryOptions(var countryCode: String? = null, var currencyCode: String? = null) {
    /** Returns non null options. */
    fun toMap(): Map<String, String> {
        return LinkedHashMap<String, String>().apply {
            countryCode?.let {
                put("Country", it)
            }
            currencyCode?.let {
                put("Currency", it)
            }
        }
    }
}
