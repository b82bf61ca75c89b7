/*
 * Runs an address form that updates the address with addressId when one is given and otherwise
 * creates a new address. Init sets a header whose title depends on addressId and prefills the form
 * through EditAddressCoroutine with countryData and record. Submit checks the form, builds the
 * address and asks the repository to validate it. It then saves the address and shows an alert
 * whose callback closes the screen.
 */
package app.screens

import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import app.config.ConnectedConfState
import app.di2.Services
import app.dialogs.showAlert
import app.errors.FormException
import app.logging.AppLogger
import app.screens.AddressFormHeader as ButtonDrawable

/**
 * Héritier de [AddressViewModel] pour l'édition d'adresse : met à jour l'adresse si
 * [addressId] est fourni, sinon crée une nouvelle adresse.
 */
class EditAddressScreen(
    connectedConfState: ConnectedConfState,
    addressId: Long? = null,
    countryData: AddressCountryData? = null,
    onAddressSelected: ((AddressData) -> Unit)? = null,
    record: Boolean = false,
) : AddressViewModel(connectedConfState, addressId, countryData, onAddressSelected) {

    init {
        val s = Services.labels
        val headerButton = ButtonDrawable(
            if (addressId != null) s.editAddressTitle() else s.newAddressTitle(),
            headerAction,
        )
        introSection.setItems(listOf(headerButton))

        launch {
            saveFormWith(countryData, record)
        }
    }

    private suspend fun saveFormWith(data: AddressCountryData?, record: Boolean) {
        EditAddressCoroutine(this, data, record).run()
    }

    override fun onCountrySelected(addressCountryData: AddressCountryData) {
        super.onCountrySelected(addressCountryData)
    }

    override fun onSubmit() {
        if (!isFormValid()) {
            val s = Services.labels
            showError(FormException(s.invalidFormMessage(), null), s.invalidFormMessage())
            return
        }
        launch {
            val address = buildEditedAddress(formState)
            // A failure of update or create ends here and shows the generic error message, and the
            // screen stays open. Validation failures are caught separately just below and are only
            // logged.
            try {
                try {
                    val validation = (formState as? EditAddressViewModel.FormState.Validated)?.validation
                    val selectedCountry = countryField.currentValue
                    if (validation != null && selectedCountry != null) {
                        addressRepository.validateAddress(selectedCountry, validation)
                    }
                } catch (e: Exception) {
                    AppLogger.shared.error("Erreur à la validation de l'adresse", e)
                }
                // The value is copied to a local so the null check allows a smart cast.
                val id = addressId
                if (id != null) {
                    addressRepository.updateAddress(id, address)
                    // The screen closes only in the alert's callback, after the updated-address
                    // message.
                    showAlert(alertHost, Services.labels.addressUpdatedMessage()) {
                        close(null)
                    }
                } else {
                    // The returned address, not the one built from the form, is used for the
                    // country check.
                    val saved = addressRepository.createAddress(address)
                    showAlert(alertHost, Services.labels.addressAddedMessage()) {
                        // Ne sélectionne l'adresse créée que si elle est dans le pays attendu
                        val initialCountry = countryData
                        // With no countryData nothing is selected. For example, countryData id 4
                        // and a saved country id 4 selects the address, while a saved id 5 does
                        // not.
                        if (initialCountry != null && saved.country.id == initialCountry.id) {
                            onAddressSelected?.invoke(saved)
                        }
                        close(null)
                    }
                }
            } catch (e: Exception) {
                showError(e, Services.labels.genericErrorMessage())
            }
        }
    }
}
