package app.screens

/**
 * Gives the text shown in the list for a suggestion.
 */
object SuggestionLabelMapper : (AddressLookup.AddressSuggestion) -> String {
    override fun invoke(it: AddressLookup.AddressSuggestion): String = it.displayText
}
