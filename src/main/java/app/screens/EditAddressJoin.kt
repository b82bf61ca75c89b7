package app.screens

import app.account.AlertModel
import app.strings.AndroidStringProvider
import app.di2.Services
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import components.ActionBarComponent
import app.product.ui.RadioBooleanComponent

/**
 * The address form base of the edit screen: AddressViewModel has the same constructor (user state,
 * address id, country, on-saved callback) and members the edit screen and its coroutine use.
 */
typealias EditAddressViewModel = AddressViewModel

/** The form's title bar: [title] and a back button running [onBack]. */
fun AddressFormHeader(title: String, onBack: () -> Unit): ActionBarComponent =
    Services.primaryService.createTargetSelector(null, onBack, null, null, title, null)

fun AndroidStringProvider.editAddressTitle(): String = monCompteParametresAdressesEcranModifier()

fun AndroidStringProvider.newAddressTitle(): String = monCompteParametresAdressesEcranAjout()

/** The country of a saved address. */
val AddressData.country: AddressCountryData get() = countryData

/** A country's id (its state's when it has one). */
val AddressCountryData.id: Long get() = preciseLegacyId

/** Checks the civility box (gender 1). */
fun RadioBooleanComponent.setChecked(checked: Boolean) {
    value = checked
}

/** Tells the form the address to edit has loaded: the phone number is asked for. */
fun AddressFormPresenter.onAddressLoaded() = triggerPhoneFocus()

/** The address of the form as the user API takes it. */
fun AddressViewModel.EditedAddress.toAddressData(): EditedAddressData = EditedAddressData(
    addressName,
    gender ?: 1L,
    firstName,
    lastName,
    phone,
    company,
    street,
    more,
    zipCode,
    city,
    inputType,
    requireNotNull(countryData) { "Pays manquant" },
)

/** Saves the new address of the form. */
suspend fun AddressRepository.createAddress(address: AddressViewModel.EditedAddress): AddressData =
    saveAddress(address.toAddressData())

/** Saves the form's changes to the address [addressId]. */
suspend fun AddressRepository.updateAddress(addressId: Long, address: AddressViewModel.EditedAddress) =
    updateAddress(addressId, address.toAddressData())

/** The app's logger, as the lookups report to it. */
val app.logging.AppLogger.instance: app.logging.AppLogger get() = this

fun app.logging.AppLogger.report(message: String?, throwable: Throwable?) = error(message, throwable)
