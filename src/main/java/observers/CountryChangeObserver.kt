package observers

import com.misavo.states.ConfStateInfos

/**
 * Told of the newly selected country before the new cart context replaces the old one.
 */
interface CountryChangeObserver {
    fun onCountryChanged(infos: ConfStateInfos)
}
