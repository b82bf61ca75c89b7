package app.screens

import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ProgressPanel
import app.screens2.BoxView
import app.snackbar.AlertComponent
import app.snackbar.SnackView
import app.ui.ButtonField
import app.ui.ChoiceView
import app.ui.ComboChoiceField
import app.ui.TextInputFieldProxy
import app.di2.Services
import app.errors.FormException
import app.logging.AppLogger
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import components.RadioChoiceComponent
import fields.AutocompleteComponentImpl
import lifecycle.state.LiveDataProperty
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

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

/**
 * Base of an address form screen: each field's value is held in state, [isFormValid] checks them and
 * [buildEditedAddress] gives the filled address. Subclasses send it in [onSubmit].
 */
abstract class AddressViewModel(
    connectedConfState: ConnectedConfState,
    protected val addressId: Long?,
    protected val initialCountry: AddressCountryData?,
    protected val onAddressSelected: ((AddressData) -> Unit)?,
) : ListScreenBase(connectedConfState) {

    sealed class FormState {
        /** Being filled in; not checked yet. */
        object Editing : FormState()

        /** All fields checked; [validation] is the street line to check against the country. */
        class Validated(val validation: String) : FormState()
    }

    /** A text field of the form and its current value. */
    class TextField(hint: String?) {
        val value = LiveDataProperty("")
        val input = TextInputFieldProxy(null, null, null, null, hint, null, null, { text: String -> value.setValue(text) }, null)
        val text: String get() = value.data.trim()
        fun setError(error: String?) = input.updateError(error)
    }

    /** The country chosen; [value] is null until one is picked. */
    class CountryField {
        var value: AddressCountryData? = null
        val combo = ComboChoiceField(null, null, null, ArrayList(), null, true)
    }

    /** The state of the country, shown only for countries having states; options are (code, label). */
    class StateField {
        val hidden = LiveDataProperty(true)
        var options: List<Pair<String, String>> = emptyList()
            private set
        var selected: Pair<String, String>? = null
            private set
        val combo = ComboChoiceField(null, null, null, ArrayList(), null, true)

        fun select(option: Pair<String, String>?) {
            selected = option
            combo.setSelection(combo.getOptions().firstOrNull { it.value == option })
        }

        fun setOptions(states: List<Pair<String, String>>) {
            options = states
            combo.setOptions(ArrayList(states.map { ChoiceView.Option(it, it.second, true, null, null) }))
            combo.setVisible(!hidden.data)
        }
    }

    class Title {
        val text = LiveDataProperty<String?>(null)
        fun update(value: String?) = text.setValue(value)
    }

    class Header {
        val title = Title()
    }

    class HeaderState {
        val backVisible = LiveDataProperty(false)
    }

    /** The address as filled in the form. */
    data class EditedAddress(
        val firstName: String,
        val lastName: String,
        val street: String?,
        val zipCode: String,
        val city: String,
        val country: Country,
        val phone: String?,
    )

    data class Country(val code: String, val name: String, val state: State?)

    data class State(val code: String)

    override val loader = ProgressPanel()
    override val pageState = ItemsState()
    /** The rows above the form (title, intro text), shown in the form's top box. */
    val introSection = BoxView(listOf())
    val header = Header()
    val headerState = HeaderState()

    /** Coroutine context of the form's work (repository calls then field updates). */
    protected val workContext: CoroutineContext = CoroutineLauncher.mainDispatcher

    protected val addressRepository: AddressRepository = EditAddressModel(coroutineContext, connectedConfState)

    val firstNameField = TextField(Services.labels.monCompteParametresAdressesPrenom())
    val lastNameField = TextField(Services.labels.monCompteParametresAdressesNom())
    val streetField = TextField(Services.labels.monCompteParametresAdressesAdresse())
    val postalCodeField = TextField(Services.labels.monCompteParametresAdressesCodepostal())
    val cityField = TextField(Services.labels.monCompteParametresAdressesVille())
    val phoneField = TextField(Services.labels.monCompteParametresAdressesNumeroTel())
    val countryField = CountryField()
    val stateField = StateField()

    /** The last error shown, null while there is none. */
    val errorMessage = LiveDataProperty<String?>(null)

    var formState: FormState = FormState.Editing
        protected set

    private val submitButton = ButtonField(null, null, 500L, Services.labels.validateLabel()) { onSubmit() }

    override val view = AddressFormPresenter(
        this, AutocompleteComponentImpl(null, null, null), TextInputFieldProxy(null, null, null, null, null, null, null, {}, null),
        TextInputFieldProxy(null, null, null, null, null, null, null, {}, null), AlertComponent(), cityField.input,
        TextInputFieldProxy(null, null, null, null, null, null, null, {}, null), countryField.combo, firstNameField.input,
        RadioChoiceComponent("", null, null, "", false), lastNameField.input, loader.visibilityView as app.screens2.LoaderSection,
        streetField.input, postalCodeField.input, TextInputFieldProxy(null, null, null, null, null, null, null, {}, null),
        ComboChoiceField(null, null, null, ArrayList(), null, false), phoneField.input, AutocompleteComponentImpl(null, null, null),
        SnackView(), AutocompleteComponentImpl(null, null, null), stateField.combo, introSection, submitButton, null,
    )

    init {
        launch {
            val countries = addressRepository.getCountriesList()
            countryField.combo.setOptions(ArrayList(countries.map { ChoiceView.Option(it, it.fullLabel, true, null, null) }))
            val start = initialCountry ?: countries.firstOrNull { it.iso2.equals(addressRepository.getCountryCode(), ignoreCase = true) }
            if (start != null) {
                countryField.combo.setSelection(countryField.combo.getOptions().firstOrNull { it.value == start })
                onCountrySelected(start)
            }
        }
    }

    /** Takes [addressCountryData] as the form's country; the form must be checked again. */
    open fun onCountrySelected(addressCountryData: AddressCountryData) {
        countryField.value = addressCountryData
        formState = FormState.Editing
    }

    /** Sends the form. */
    abstract fun onSubmit()

    /** Checks every required field (errors shown on the fields); a valid form becomes Validated. */
    fun isFormValid(): Boolean {
        val required = listOf(firstNameField, lastNameField, streetField, postalCodeField, cityField)
        val missing = Services.labels.fieldRequiredError()
        required.forEach { it.setError(if (it.text.isEmpty()) missing else null) }
        val stateMissing = !stateField.hidden.data && stateField.selected == null
        val valid = required.all { it.text.isNotEmpty() } && countryField.value != null && !stateMissing
        formState = if (valid) FormState.Validated(streetField.text) else FormState.Editing
        return valid
    }

    /** Shows [state] on the form: an Editing form has no error shown. */
    fun applyFormState(state: FormState) {
        if (state is FormState.Editing) {
            errorMessage.setValue(null)
        }
        submitButton.setSelected(true)
    }

    /** Logs [error] and shows [message]. */
    fun showError(error: Exception, message: String) {
        AppLogger.shared.error(message, error)
        errorMessage.setValue(message)
    }

    /** The address filled in the form; call once [isFormValid]. */
    fun buildEditedAddress(state: FormState): EditedAddress {
        val country = countryField.value
        val code = country?.code ?: addressRepository.getCountryCode()
        return EditedAddress(
            firstNameField.text,
            lastNameField.text,
            streetField.text.ifEmpty { null },
            postalCodeField.text,
            cityField.text,
            Country(code, country?.label ?: code, stateField.selected?.let { State(it.first) }),
            phoneField.text.ifEmpty { null },
        )
    }

    /** Closes the form. */
    fun close(transition: app.richtext.Transition?) = removeFromStack(transition)
}
