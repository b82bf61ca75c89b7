/*
 * Loads the address edit form. It offers the country list, then picks the edit mode from a
 * preselected country, from the repository's default country, or from the presence of an address
 * id. When an id is set, it fetches the stored address and copies it into the fields and into a
 * snapshot kept as the original address. The chosen mode is applied at the end, and the edit
 * screen is told the address loaded only when isFinished is true.
 */
package app.screens

import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.EditedAddressData

class EditAddressCoroutine(
    private val screen: EditAddressScreen,
    private val data: AddressCountryData?,
    private val isFinished: Boolean
) {
    suspend fun run() {
        val countries = screen.repository.getCountriesList()
        screen.countryField.setChoices(countries)

        val preSelected = data
        // With no preselected country, a new address (null id) tries the default country without a
        // state. An existing address goes straight to Modifying, because its country is set from
        // the fetched record below.
        if (preSelected == null) {
            if (screen.addressId == null) {
                val match = countries.firstOrNull {
                    it.iso2 == screen.repository.getCountryCode() && it.state == null
                }
                if (match != null && screen.repository.isValidCountry(match)) {
                    screen.countryField.setValue(match)
                    screen.editMode = EditAddressViewModel.EditMode.Modifying
                } else {
                    screen.editMode = EditAddressViewModel.EditMode.Manual
                }
            } else {
                screen.editMode = EditAddressViewModel.EditMode.Modifying
            }
        } else {
            screen.countryField.setValue(preSelected)
            // A preselected country locks the field so it cannot be changed, and its validity
            // still decides between Modifying and Manual.
            screen.countryField.view.setEnabled(false)
            screen.editMode = if (screen.repository.isValidCountry(preSelected))
                EditAddressViewModel.EditMode.Modifying
            else
                EditAddressViewModel.EditMode.Manual
        }

        val id = screen.addressId
        if (id != null) {
            try {
                val address = screen.repository.fetchAddress(id)
                screen.countryField.setValue(address.countryData)

                val addressData = EditedAddressData(
                    addressName = address.addressName,
                    gender = address.gender,
                    firstName = address.firstName,
                    lastName = address.name,
                    phone = address.phone,
                    company = address.company,
                    address = address.address,
                    more = address.more,
                    postalCode = address.postalCode,
                    city = address.city,
                    inputType = address.inputType,
                    countryData = address.countryData,
                    realyId = null
                )

                screen.originalAddress = addressData
                // The stored gender goes into the snapshot unchanged, but the checkbox is checked
                // only when it equals 1L.
                screen.genderField.setChecked(address.gender == 1L)
                screen.lastNameField.setText(address.name)
                screen.firstNameField.setText(address.firstName)
                screen.phoneField.setValue(address.phone)
                screen.optionalInfoField.setText(address.company)
                screen.countryField.setValue(address.countryData)
                screen.moreField.setText(address.more)
                screen.streetField.setText(address.address)
                screen.postalCodeField.setText(address.postalCode)
                screen.addressNameField.setText(address.addressName)
                screen.inputType = address.inputType
                screen.fillAddress(addressData)
            } catch (e: Exception) {
                screen.showError(app.di2.Services.labels.genericErrorMessage())
            }
        }

        screen.applyEditMode(screen.editMode)
        if (isFinished) {
            screen.editScreen.onAddressLoaded()
        }
    }
}
