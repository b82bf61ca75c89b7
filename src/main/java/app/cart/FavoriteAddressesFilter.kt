package app.cart

import com.misavo.models.AddressJoliCode
import com.misavo.models.delivery.AddressCountryData

/**
 * Filters saved addresses by the selected country and state, and unless incomplete entries
 * are included, drops those without a first or last name.
 */
internal class FavoriteAddressesFilter(
    private val countryFilter: AddressCountryData?,
    private val includeIncomplete: Boolean,
) {
    fun filter(unfiltered: List<AddressJoliCode>): List<AddressJoliCode> {
        val filtered: MutableList<AddressJoliCode> = ArrayList<AddressJoliCode>()
        for (address: AddressJoliCode in unfiltered) {
            // With no country filter, every address goes straight to the completeness check.
            if (countryFilter != null) {
                // countryCode is the country iso2, then "-" and the state iso2 for countries with states.
                if (!address.countryCode.substringBefore('-').equals(countryFilter.iso2, ignoreCase = true)) {
                    continue
                }
                // The state must match only for countries that list states; if none is selected,
                // only addresses without a state pass.
                if (countryFilter.states != null) {
                    val state = countryFilter.state
                    if (!state?.iso2.equals(address.countryCode.substringAfter('-', "").ifEmpty { null }, ignoreCase = true)) {
                        continue
                    }
                }
            }
            if (!includeIncomplete && (address.lastName.isBlank() || address.firstName.isBlank())) {
                continue
            }
            filtered.add(address)
        }
        return filtered
    }
}
