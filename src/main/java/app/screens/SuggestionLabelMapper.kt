/*
 * Maps an address suggestion to its truncatedValue text.
 */
package app.screens

import app.screens.AddressRepository as AddressLookup

object SuggestionLabelMapper : (AddressLookup.AddressSuggestion) -> String {
    override fun invoke(it: AddressLookup.AddressSuggestion): String = it.truncatedValue
}
