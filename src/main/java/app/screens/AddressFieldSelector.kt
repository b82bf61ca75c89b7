/*
 * Singleton function that maps an address country entry to its fullLabel text.
 */
package app.screens

import com.misavo.models.delivery.AddressCountryData

internal object AddressFieldSelector : (AddressCountryData) -> String {

    override fun invoke(data: AddressCountryData): String {
        return data.fullLabel
    }
}
