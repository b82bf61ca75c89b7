/*
 * Maps an address suggestion to its inputOutPut text.
 */
package app.screens

import app.screens.AddressRepository as AddressLookup

object SuggestionInputMapper : (AddressLookup.AddressSuggestion) -> String {
    override fun invoke(it: AddressLookup.AddressSuggestion): String = it.inputOutPut
}
