package app.screens

import app.account.AlertModel
import app.strings.AndroidStringProvider
import app.di2.Services
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import components.ActionBarComponent
import app.product.ui.RadioBooleanComponent
import app.errors.FormException
import app.screens2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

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
fun app.screens2.ScreenContract.onAddressLoaded() = (this as AddressFormPresenter).triggerPhoneFocus()

/** Saves the new address of the form. */
suspend fun AddressRepository.createAddress(address: EditedAddressData): AddressData = saveAddress(address)

/** The app's logger, as the lookups report to it. */
val app.logging.AppLogger.instance: app.logging.AppLogger get() = this

fun app.logging.AppLogger.report(message: String?, throwable: Throwable?) = error(message, throwable)

/** Launches [block] in [launcher]'s scope on [workContext] (added to [context] when given). */
fun CoroutineLauncher.Companion.launch(
    launcher: CoroutineLauncher<*>,
    context: CoroutineContext?,
    workContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(launcher, context?.plus(workContext) ?: workContext, null, block)

/** The country's ISO 2 code, the key its states are looked up by. */
val AddressCountryData.code: String get() = iso2

/** The states of the country [countryCode] as (state code, state label); empty when it has none. */
suspend fun AddressRepository.getStates(countryCode: String): List<Pair<String, String>> =
    getCountriesList()
        .filter { it.iso2.equals(countryCode, ignoreCase = true) }
        .flatMap { it.states.orEmpty() }
        .map { it.iso2 to it.label }

/**
 * Checks the street line [validation] against [country]: the country must be served by the address
 * lookup, and a street number is required where the country asks for one.
 */
suspend fun AddressRepository.validateAddress(country: AddressCountryData, validation: String) {
    if (!isValidCountry(country)) {
        throw FormException("Pays non géré : ${country.label}", null)
    }
    if (requiresStreetNumber(country) && validation.none { it.isDigit() }) {
        throw FormException("Numéro de rue manquant : $validation", null)
    }
}
