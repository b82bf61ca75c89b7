/*
 * When a suggestion is picked, stores its postal code in the view model, then passes the
 * suggestion to onLocalitySelected.
 */
package app.screens

class ItemSelectionHandler(val screen: EditAddressViewModel) :
    (AddressRepository.PostalCodeLocalitySuggestion) -> Unit {
    override fun invoke(result: AddressRepository.PostalCodeLocalitySuggestion) {
        screen.postalCodeInput = result.postalCode;
        screen.onLocalitySelected(result)
    }
}
