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
                if (address.lazyFirst != countryFilter.iso2) {
                    continue
                }
                // The state must match only for countries that list states; if none is selected,
                // only addresses whose lazySecond is null pass.
                if (countryFilter.states != null) {
                    val state = countryFilter.state
                    if (state?.iso2 != address.lazySecond) {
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
