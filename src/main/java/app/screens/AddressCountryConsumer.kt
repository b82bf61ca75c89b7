/*
 * Function object that hands each chosen country to the edit-address view model's
 * onCountrySelected.
 */
package app.screens

import com.misavo.models.delivery.AddressCountryData

internal class AddressCountryConsumer(
    private val viewModel: EditAddressViewModel
) : (AddressCountryData) -> Unit {

    override fun invoke(country: AddressCountryData) {
        viewModel.onCountrySelected(country)
    }
}
