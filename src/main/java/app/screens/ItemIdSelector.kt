/*
 * Maps a postal code and locality suggestion to its inputOutPut string; ID_SELECTOR is one shared
 * instance.
 */
package app.screens

class ItemIdSelector : (AddressRepository.PostalCodeLocalitySuggestion) -> String {
    companion object {
        val ID_SELECTOR = ItemIdSelector()
    }

    override fun invoke(input: AddressRepository.PostalCodeLocalitySuggestion): String {
        return input.inputOutPut
    }
}
