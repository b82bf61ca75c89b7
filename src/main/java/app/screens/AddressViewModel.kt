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
import app.product.ui.RadioBooleanComponent
import fields.AutocompleteComponentImpl
import lifecycle.state.LiveDataProperty
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import home.AddressFormListener
import app.account.AlertModel
import com.misavo.models.delivery.EditedAddressData
import com.misavo.models.delivery.InputType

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
    val addressId: Long?,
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

        /** Shows [text] in the field as if typed (null empties it). */
        fun setText(text: String?) {
            value.setValue(text.orEmpty())
            input.updateText(text.orEmpty())
        }

        fun setValue(text: String?) = setText(text)
    }

    /** The country chosen; [value] is null until one is picked. */
    class CountryField {
        var value: AddressCountryData? = null
        val combo = ComboChoiceField(null, null, null, ArrayList(), null, true)
        val view: ComboChoiceField get() = combo

        /** The countries offered. */
        fun setChoices(countries: List<AddressCountryData>) =
            combo.setOptions(ArrayList(countries.map { ChoiceView.Option(it, it.fullLabel, true, null, null) }))

        /** Shows [country] as the chosen one. */
        @JvmName("selectCountry")
        fun setValue(country: AddressCountryData?) {
            value = country
            combo.setSelection(combo.getOptions().firstOrNull { it.value == country })
        }
    }

    /**
     * How the postal code, city and street are entered: typed freely ([Manual]) or picked from the
     * address lookup's suggestions (postal code first, then street, then street number).
     */
    sealed class EditMode {
        object Manual : EditMode()

        /** Suggestions, nothing picked yet. */
        object Modifying : EditMode()

        interface SuggestionHolder {
            val pcLocalitySuggestion: PostalCodeLocalitySuggestion
        }

        data class PostalCodeSuggestionSelected(override val pcLocalitySuggestion: PostalCodeLocalitySuggestion) : EditMode(), SuggestionHolder

        data class AddressSuggestionSelected(
            override val pcLocalitySuggestion: PostalCodeLocalitySuggestion,
            val addressSuggestion: AddressSuggestion,
        ) : EditMode(), SuggestionHolder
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
        val addressName: String = "",
        val gender: Long? = null,
        val company: String? = null,
        val more: String? = null,
        val countryData: AddressCountryData? = null,
        val inputType: InputType? = null,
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
    val addressNameField = TextField(Services.labels.monCompteParametresAdressesNomAdresse())
    val companyField = TextField(Services.labels.monCompteParametresAdressesSociete())
    val moreField = TextField(Services.labels.monCompteParametresAdressesComplementAdresse())
    /** Checked for the first civility (gender 1). */
    val genderField = RadioBooleanComponent(Services.labels.monCompteParametresAdressesGenreF(), {}, null, Services.labels.monCompteParametresAdressesGenreM(), true)
    /** The address lookup's fields: postal code (gives the city), street, street number. */
    val postalCodeSearch = AutocompleteComponentImpl(Services.labels.monCompteParametresAdressesCodepostal(), { onPostalCodeTyped(it) }, { onPostalCodePicked(it) })
    val streetSearch = AutocompleteComponentImpl(Services.labels.monCompteParametresAdressesAdresse(), { onStreetTyped(it) }, { onStreetPicked(it) })
    val streetNumberSearch = AutocompleteComponentImpl(Services.labels.monCompteParametresAdressesNumero(), { onStreetNumberTyped(it) }, { onStreetNumberPicked(it) })
    val alertHost = AlertModel()
    /** The country the form was opened for (null when any can be chosen). */
    val countryData: AddressCountryData? get() = initialCountry
    /** Closes the form (the header's back button). */
    val headerAction: () -> Unit = { close(null) }
    override val repository: AddressRepository get() = addressRepository
    var editMode: EditMode = EditMode.Manual
    /** The saved address as loaded, before any change (null for a new one). */
    var originalAddress: EditedAddressData? = null
    var inputType: InputType? = null
    private var postalCodeOptions: List<PostalCodeLocalitySuggestion> = emptyList()
    private var streetOptions: List<AddressSuggestion> = emptyList()
    private var lookupJob: Job? = null

    /** The street last picked in the lookup (null before a pick). */
    class Picked<T>(var value: T? = null)

    val addressSuggestions = Picked<AddressSuggestion>()
    val countryField = CountryField()
    val stateField = StateField()

    /** The last error shown, null while there is none. */
    val errorMessage = LiveDataProperty<String?>(null)

    var formState: FormState = FormState.Editing
        protected set

    private val submitButton = ButtonField(null, null, 500L, Services.labels.validateLabel()) { onSubmit() }

    override val view = AddressFormPresenter(
        this, streetSearch, moreField.input,
        addressNameField.input, alertHost.view, cityField.input,
        companyField.input, countryField.combo, firstNameField.input,
        genderField, lastNameField.input, loader.visibilityView as app.screens2.LoaderSection,
        streetField.input, postalCodeField.input, TextInputFieldProxy(null, null, null, null, null, null, null, {}, null),
        ComboChoiceField(null, null, null, ArrayList(), null, false), phoneField.input, postalCodeSearch,
        SnackView(), streetNumberSearch, stateField.combo, introSection, submitButton, AddressFormListener { onTapToManualMode() },
    )

    /** The form's view, told when the address to edit has loaded. */
    val editScreen: AddressFormPresenter get() = view

    init {
        applyEditMode(editMode)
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
        if (editMode != EditMode.Manual) {
            // The lookup's fields stand for the hidden postal code and street fields.
            postalCodeSearch.error = if (postalCodeField.text.isEmpty()) missing else null
            streetSearch.error = if (streetField.text.isEmpty()) missing else null
        }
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
            addressNameField.text,
            if (genderField.value) 1L else 2L,
            companyField.text.ifEmpty { null },
            moreField.text.ifEmpty { null },
            country,
            inputType,
        )
    }

    /** Closes the form. */
    fun close(transition: app.richtext.Transition?) = removeFromStack(transition)

    /** Shows [message], or the generic error when there is none. */
    fun showError(message: String?) {
        errorMessage.setValue(message ?: Services.labels.genericErrorMessage())
    }

    /** Fills the country-dependent fields from the saved [address]. */
    fun fillAddress(address: EditedAddressData) {
        postalCodeField.setText(address.postalCode)
        cityField.setText(address.city)
        streetField.setText(address.address)
        postalCodeSearch.text = address.postalCode
        streetSearch.text = address.address.orEmpty()
    }

    /** Shows the fields of [mode]: the lookup's fields in a suggestion mode, the free fields in [EditMode.Manual]. */
    fun applyEditMode(mode: EditMode) {
        editMode = mode
        val manual = mode == EditMode.Manual
        postalCodeField.input.setHidden(!manual)
        streetField.input.setHidden(!manual)
        postalCodeSearch.hidden = manual
        // The street is looked up in the locality picked, the number in the street picked.
        streetSearch.hidden = manual || mode !is EditMode.SuggestionHolder
        streetNumberSearch.hidden = mode !is EditMode.AddressSuggestionSelected || mode.addressSuggestion.hasStreetNumber
    }

    /** Looks up the localities of the postal code typed (from 2 characters, once typing pauses). */
    fun onPostalCodeTyped(text: String) {
        lookupJob?.cancel()
        postalCodeField.setText(text)
        val country = countryField.value ?: return
        if (editMode != EditMode.Modifying) applyEditMode(EditMode.Modifying)
        if (text.trim().length < 2) {
            postalCodeOptions = emptyList()
            postalCodeSearch.suggestions = emptyList()
            return
        }
        lookupJob = launch { postalCodeLookup(country, text.trim()) }
    }

    /** Runs the lookup of the postal code [text] once typing pauses; without an answer the address is typed by hand. */
    protected open suspend fun postalCodeLookup(country: AddressCountryData, text: String) =
        lookupOrManual("Passage en mode manuel") { loadPostalCodeSuggestions(country, text) }

    /** Runs [load] once typing pauses; if it fails, [failure] is logged and the address is typed by hand. */
    private suspend fun lookupOrManual(failure: String, load: suspend () -> Unit) {
        delay(LOOKUP_DELAY)
        try {
            load()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.shared.error(failure, e)
            resetFields()
            updateFieldStates(editMode)
        }
    }

    /** Shows the localities of the postal code [text]; a single one is taken at once. */
    suspend fun loadPostalCodeSuggestions(country: AddressCountryData, text: String) {
        val result = addressRepository.searchPostalCode(country, text)
        postalCodeOptions = result.suggestions.orEmpty()
        postalCodeSearch.error = result.message
        postalCodeSearch.suggestions = postalCodeOptions.map { it.inputOutPut }
        // Nothing found: the user may type the address by hand.
        view.setPostalCodeToManualModeVisible(postalCodeOptions.isEmpty())
        if (postalCodeOptions.size == 1) onPostalCodePicked(0)
    }

    /** Takes the locality [index] of the suggestions: its postal code and city fill the form. */
    fun onPostalCodePicked(index: Int) {
        val locality = postalCodeOptions.getOrNull(index) ?: return
        lookupJob?.cancel()
        postalCodeField.setText(locality.postalCode)
        postalCodeSearch.text = locality.postalCode
        postalCodeSearch.suggestions = emptyList()
        cityField.setText(locality.locality)
        streetField.setText(null)
        streetSearch.text = ""
        streetOptions = emptyList()
        applyEditMode(EditMode.PostalCodeSuggestionSelected(locality))
    }

    /** Looks up the streets of the picked locality matching [text]. */
    fun onStreetTyped(text: String) {
        lookupJob?.cancel()
        val locality = (editMode as? EditMode.SuggestionHolder)?.pcLocalitySuggestion ?: return
        val country = countryField.value ?: return
        streetField.setText(null)
        if (editMode is EditMode.AddressSuggestionSelected) applyEditMode(EditMode.PostalCodeSuggestionSelected(locality))
        if (text.isBlank()) return
        lookupJob = launch { streetLookup(country, locality, text.trim()) }
    }

    /** Runs the lookup of the street [text] in [locality] once typing pauses; without an answer the address is typed by hand. */
    protected open suspend fun streetLookup(country: AddressCountryData, locality: PostalCodeLocalitySuggestion, text: String) =
        lookupOrManual("getAdresseSuggestions failed for $text") { loadAddressSuggestions(country, locality, text) }

    /** Shows the streets of [locality] matching [text]. */
    suspend fun loadAddressSuggestions(country: AddressCountryData, locality: PostalCodeLocalitySuggestion, text: String) {
        val result = addressRepository.getStreetSuggestions(country, locality, text)
        streetOptions = result.suggestions.orEmpty()
        streetSearch.error = result.message
        streetSearch.suggestions = streetOptions.map { it.inputOutPut }
        view.setAddressToManualModeVisible(streetOptions.isEmpty())
    }

    /** The user asked to type the address by hand. */
    protected open fun onTapToManualMode() {
        resetFields()
        updateFieldStates(editMode)
    }

    /** Leaves the lookup for typing by hand: the postal code, city and street picked so far stay in the fields. */
    fun resetFields() {
        lookupJob?.cancel()
        editMode = EditMode.Manual
        view.setPostalCodeToManualModeVisible(false)
        view.setAddressToManualModeVisible(false)
    }

    /** Shows the fields of [mode]. */
    fun updateFieldStates(mode: EditMode) = applyEditMode(mode)

    /** Takes the street [index]; a street without a number then asks for one. */
    fun onStreetPicked(index: Int) {
        val street = streetOptions.getOrNull(index) ?: return
        val holder = editMode as? EditMode.SuggestionHolder ?: return
        lookupJob?.cancel()
        // The street's own postal code wins over the one typed.
        val locality = street.postalCode?.let { holder.pcLocalitySuggestion.copy(postalCode = it) } ?: holder.pcLocalitySuggestion
        postalCodeField.setText(locality.postalCode)
        streetSearch.text = street.value
        streetSearch.suggestions = emptyList()
        streetField.setText(if (street.hasStreetNumber) street.value else null)
        addressSuggestions.value = street
        streetNumberSearch.text = ""
        streetNumberSearch.suggestions = emptyList()
        applyEditMode(EditMode.AddressSuggestionSelected(locality, street))
    }

    /** Looks up the numbers of the picked street matching [text]. */
    fun onStreetNumberTyped(text: String) {
        lookupJob?.cancel()
        val street = (editMode as? EditMode.AddressSuggestionSelected)?.addressSuggestion ?: return
        val country = countryField.value ?: return
        streetField.setText(null)
        if (text.isBlank()) return
        lookupJob = launch {
            delay(LOOKUP_DELAY)
            StreetNumberSearchJob(this@AddressViewModel, country, street, text.trim()).run()
        }
    }

    /** Takes the street number [index]: the street line is the number and the street in the country's order. */
    fun onStreetNumberPicked(index: Int) {
        val number = streetNumberSearch.suggestions.getOrNull(index) ?: return
        val street = (editMode as? EditMode.AddressSuggestionSelected)?.addressSuggestion ?: return
        streetNumberSearch.text = number
        streetNumberSearch.suggestions = emptyList()
        streetField.setText(
            when (street.streetNumberPosition) {
                com.misavo.model.capadresse.StreetNumberPosition.BEFORE_STREET_NAME -> "$number ${street.value}"
                com.misavo.model.capadresse.StreetNumberPosition.AFTER_STREET_NAME -> "${street.value} $number"
            }
        )
    }

    companion object {
        /** The pause in typing before a lookup is sent. */
        const val LOOKUP_DELAY = 500L

        suspend fun loadLocalitySuggestions(owner: AddressViewModel, country: AddressCountryData, postalCode: String) =
            owner.loadPostalCodeSuggestions(country, postalCode)

        fun resetFields(owner: AddressViewModel) = owner.resetFields()
    }
}
