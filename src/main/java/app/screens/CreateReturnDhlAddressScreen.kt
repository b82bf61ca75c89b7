/*
 * Shows the address form for a DHL return and prefills it through CreateReturnAddressCoroutine. On
 * submit it turns the form into a DHLAddress, saves it through addressRepository, passes it to
 * onAddressSaved and closes the screen. The form state, the country and state fields and the
 * repository are shared by the prefill, the country handler and submit.
 */
package app.screens

import app.screens2.CoroutineLauncher

import com.misavo.models.delivery.AddressCountryData
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.screens.account.returns.NewReturn
import app.config.ConnectedConfState
import app.screens2.ProgressPanel
import app.di2.Services
import app.errors.FormException
import app.logging.AppLogger
import app.promocode.SubHeaderItem as SelectableOptionField

/**
 * Formulaire d'adresse pour un retour DHL : construit un [DHLAddress] depuis le formulaire
 * validé, l'enregistre puis le transmet via [onAddressSaved].
 */
class CreateReturnDhlAddressScreen(
    connectedConfState: ConnectedConfState,
    val newReturnBuilder: NewReturn.RefundDraft,
    loader: ProgressPanel,
    private val onAddressSaved: (DHLAddress) -> Unit,
) : AddressViewModel(connectedConfState, null, null, null) {

    init {
        val s = Services.labels
        header.title.update(s.dhlAddressTitle())
        headerState.backVisible.setValue(true)
        introSection.setItems(listOf(SelectableOptionField(s.dhlAddressIntro())))
        launch {
            CreateReturnAddressCoroutine(this@CreateReturnDhlAddressScreen).run()
            // The fields of the mode the prefill chose are shown.
            applyEditMode(editMode)
        }
        applyFormState(formState)
    }

    /**
     * Calls the base handler first, then loads the states for the chosen country's code in a
     * coroutine.
     */
    override fun onCountrySelected(addressCountryData: AddressCountryData) {
        super.onCountrySelected(addressCountryData)
        launch {
            // Les états proposés dépendent du pays choisi
            val states = addressRepository.getStates(addressCountryData.code)
            // A country with an empty state list hides the field. The selection is cleared before
            // the new options are set, so no state from the previous country stays selected.
            stateField.state.setHidden(states.isEmpty())
            stateField.select(null)
            stateField.setOptions(states)
        }
    }

    override fun onSubmit() {
        // An invalid form shows the invalid-form message and starts no work.
        if (!isFormValid()) {
            val s = Services.labels
            showError(FormException(s.invalidFormMessage(), null), s.invalidFormMessage())
            return
        }
        CoroutineLauncher.launch(this, null, workContext) {
            val address = buildEditedAddress(formState)
            // A validation error is only logged, so the address is still saved when
            // validateAddress throws.
            try {
                // Only a Validated form state carries validation data; any other state skips the
                // call.
                val validation = (formState as? EditAddressViewModel.FormState.Validated)?.validation
                val selectedCountry = countryField.currentValue
                if (validation != null && selectedCountry != null) {
                    addressRepository.validateAddress(selectedCountry, validation)
                }
            } catch (e: Exception) {
                AppLogger.shared.error("Erreur à la validation de l'adresse", e)
            }
            val country = address.country
            // A null street becomes an empty string. The state code comes from the built address's
            // country, and the argument before the phone takes the second element of the selected
            // state option.
            val dhlAddress = DHLAddress(
                address.firstName,
                address.lastName,
                address.street ?: "",
                address.zipCode,
                address.city,
                country.state?.code,
                country.name,
                country.code,
                stateField.selected?.second,
                address.phone,
            )
            // If saving throws, the callback and close are not reached.
            addressRepository.saveDhlAddress(dhlAddress)
            onAddressSaved(dhlAddress)
            close(null)
        }
    }
}
