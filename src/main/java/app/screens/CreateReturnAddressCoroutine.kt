/*
 * Prefills a return address form from the pickup address in the return draft. run loads the
 * country list and matches a country from the pickup address. If that fails, it uses the
 * repository's country code with no state, and it switches to manual editing when neither gives a
 * country. Otherwise it starts a search for that country's options. It then builds an
 * EditedAddressData snapshot, stored as the original address, writes the values into the form
 * fields and sets the edit mode from the country's validity.
 */
package app.screens

import app.screens2.CoroutineLauncher
import com.misavo.models.delivery.EditedAddressData

class CreateReturnAddressCoroutine(
    private val screen: CreateReturnDHLAddressScreen
) {
    suspend fun run() {
        val repository = screen.repository
        val countries = repository.getCountriesList()

        val pickupAddress = screen.newReturnBuilder.getDraft().pickupDetails.address

        // Match by country code and state first, then by the full country label
        val existingCountry = pickupAddress.countryCode?.let { countryCode ->
            countries.firstOrNull {
                it.iso2 == countryCode && it.state?.iso2 == pickupAddress.state
            }
        } ?: pickupAddress.country?.let { country ->
            countries.firstOrNull {
                it.fullLabel == country
            }
        }

        screen.countryField.setChoices(countries)

        // The fallback is only the entry for the repository's country code whose state is null, so
        // regional entries of that country are skipped.
        val countryToUse = existingCountry ?: countries.firstOrNull {
            it.iso2 == repository.getCountryCode() && it.state == null
        }

        // This early return fills no field and sets no original address, leaving the user to type
        // the whole address.
        if (countryToUse == null) {
            screen.editMode = EditAddressViewModel.EditMode.Manual
            return
        }

        // This is a separate launch, so its results can arrive after the fields below are filled.
        // An empty result hides the option list, and the old value is cleared before new choices
        // are set.
        countryToUse.iso2?.let { iso ->
            CoroutineLauncher.launch(screen, null, null, {
                val results = repository.searchCountries(iso)
                screen.countryOptions.view.setHidden(results.isEmpty())
                screen.countryOptions.setValue(null)
                screen.countryOptions.setChoices(results)
            })
        }

        // Missing names, postcode and city become empty strings, while address, extra line,
        // company and phone stay nullable as read.
        val firstName = pickupAddress.firstName ?: ""
        val lastName = pickupAddress.lastName ?: ""
        val address = pickupAddress.address
        val addressMore = pickupAddress.addressMore
        val postcode = pickupAddress.postcode ?: ""
        val city = pickupAddress.city ?: ""
        val company = pickupAddress.company
        val phone = pickupAddress.phone

        val addressData = EditedAddressData(
            addressName = "",
            gender = 1,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            company = company,
            address = address,
            more = addressMore,
            postalCode = postcode,
            city = city,
            inputType = screen.inputType,
            countryData = countryToUse,
            realyId = null
        )

        screen.originalAddress = addressData

        screen.lastNameField.setText(lastName)
        screen.firstNameField.setText(firstName)
        screen.phoneField.setValue(phone)
        screen.optionalInfoField.setText(company)
        screen.countryField.setValue(countryToUse)
        screen.moreField.setText(addressMore)
        screen.streetField.setText(address)
        screen.postalCodeField.setText(postcode)

        screen.inputType = screen.inputType

        screen.fillAddress(addressData)

        // An unsupported country still counts as resolved and stays in the form, but editing drops
        // to Manual.
        if (repository.isValidCountry(countryToUse)) {
            screen.countryField.setValue(countryToUse)
            screen.editMode = EditAddressViewModel.EditMode.Modifying
        } else {
            screen.editMode = EditAddressViewModel.EditMode.Manual
        }
    }
}
