package app.screens

import app.account.AlertModel
import app.account.CivilityToggleModel
import app.input.PrefixedInput
import app.product.ui.ToggleItem2
import app.ui.FormInputField
import app.di2.ReturnsService
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.screens2.VisibilityView
import app.snackbar.AlertComponent
import app.snackbar.SnackBarView
import app.strings.AndroidStringProvider
import app.ui.ButtonField
import app.ui.ChoiceListField
import app.ui.ComboChoiceField
import app.ui.TextInputFieldProxy
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.EditedAddressData
import app.product.ui.RadioBooleanComponent
import fields.AutocompleteComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The address form's pieces (EditAddressViewModel): its suggestion fields, the handlers its fields
// call, and the names under which it reads its views, labels and repository.

/** The account's address form (add or edit an address; also the delivery step's new address). */
typealias AddEditAddressViewModel = EditAddressScreen

/** The address form, under the name the form's screens extend. */
typealias AddressViewModel = EditAddressViewModel

/**
 * A field picking one of [items], offered as suggestions while typing ([state] is its view,
 * labelled [label]). Text typed goes to [onTextChanged]; picking an item selects it, shows its
 * [itemLabel] and tells [onSelected].
 */
class SuggestionList<T>(
    label: String?,
    private val onSelected: (T) -> Unit,
    private val itemLabel: (T) -> String,
    private val onTextChanged: (String?) -> Unit,
) {
    var items: List<T> = emptyList()
        private set
    var selected: T? = null
        private set

    val state = AutocompleteComponentImpl(label, { text -> onTyped(text) }, { index -> onPicked(index) })

    /** Offers [list]. */
    fun setItems(list: List<T>) {
        items = list
        state.suggestions = list.map(itemLabel)
    }

    /** Takes [item] as the one chosen (null: none); a cleared choice also clears its text. */
    fun select(item: T?) {
        val previous = selected
        selected = item
        if (item != null) {
            state.text = itemLabel(item)
        } else if (previous != null && state.text == itemLabel(previous)) {
            state.text = ""
        }
    }

    /** The item chosen, under the name the form's handlers use. */
    var value: T?
        get() = selected
        set(item) = select(item)

    /** The items offered, under the name the form's handlers use. */
    var choices: List<T>
        get() = items
        set(list) = setItems(list)

    fun destroy() {
        items = emptyList()
        selected = null
    }

    private fun onTyped(text: String) {
        // The drop-down writes the label of the item picked before the pick is told.
        if (items.any { itemLabel(it) == text }) return
        onTextChanged(text)
    }

    private fun onPicked(index: Int) {
        val item = items.getOrNull(index) ?: return
        select(item)
        onSelected(item)
    }
}

/** A change typed in a field of the form: the fields are shown and checked again. */
typealias FieldChangeListener = ValidateAddressAction

/** The civility was changed: the form is checked again (a changed address may be saved). */
typealias SuggestionCallback = ValidateAddressAction

/** A street number suggestion was picked: the street of that number is looked up. */
class StreetNumberPicked(private val viewModel: EditAddressViewModel) : (String) -> Unit {
    override fun invoke(number: String) = viewModel.refreshStreetNumberSuggestions()
}

/** The "type the address by hand" buttons of the form. */
typealias ScreenEventHandler = ResetAddressAction

/** Back (the form's back button or the system's) closes the form. */
class EditAddressListener(private val viewModel: EditAddressViewModel) : () -> Unit {
    override fun invoke() = viewModel.removeFromStack(null)
}

/** The label of an option (code, label): its label. */
object StringSecondMapper : (Pair<String, String>) -> String {
    override fun invoke(it: Pair<String, String>): String = it.second
}

/** A locality suggestion is shown as its text. */
val LocalityLabelMapper: (AddressRepository.PostalCodeLocalitySuggestion) -> String get() = ItemIdSelector.ID_SELECTOR

typealias AddressLabelMapper = SuggestionInputMapper

/** A street number is shown as it is. */
val StreetNumberMapper: (String) -> String get() = IdentityStringFunction.IDENTITY

/** Runs [task] in this model's scope. */
fun CoroutineLauncher<*>.launchJob(task: suspend CoroutineScope.() -> Unit): Job = launch(task)

fun CoroutineLauncher<*>.launchCoroutine(task: suspend CoroutineScope.() -> Unit): Job = launch(task)

// The views of the form's fields under the names the form uses.
fun AutocompleteComponentImpl.setHidden(hidden: Boolean) { this.hidden = hidden }
fun AutocompleteComponentImpl.setEnabled(enabled: Boolean) { this.enabled = enabled }
fun AutocompleteComponentImpl.setExpanded(expanded: Boolean) { this.expanded = expanded }
fun AutocompleteComponentImpl.setError(error: String?) { this.error = error }
fun TextInputFieldProxy.setEnabled(enabled: Boolean) = updateEnabled(enabled)
fun TextInputFieldProxy.setText(text: String?) = updateText(text)
fun ComboChoiceField.setHidden(hidden: Boolean) = setVisible(!hidden)
val <D : Any> ChoiceListField<D>.state: ComboChoiceField get() = view
val <D : Any> ChoiceListField<D>.selected: D? get() = currentValue
val <D : Any> ChoiceListField<D>.items: List<D> get() = choices
fun ButtonField.setEnabled(enabled: Boolean) { this.enabled = enabled }
val ButtonField.state: ButtonField get() = this
/** The box of the form's intro rows, under the name its view's arguments use. */
val BoxView.state: BoxView get() = this
val AlertModel.state: AlertComponent get() = view

/** The "type the postal code by hand" notice of the form (no locality found). */
fun AddressFormPresenter.showPostalCodeNotFound(shown: Boolean) = setPostalCodeToManualModeVisible(shown)

/** The "type the address by hand" notice of the form (no street found). */
fun AddressFormPresenter.showAddressNotFound(shown: Boolean) = setAddressToManualModeVisible(shown)

fun AddressFormPresenter.isAddressNotFoundShown(): Boolean = getAddressToManualModeVisible2()

/** The address form's view over the views of its fields (in the view's order), built by the factory's buildFullRefundRecord. */
fun ReturnsService.createEditAddressScreen(
    presenter: Lifecycle,
    address: AutocompleteComponentImpl,
    addressDetails: TextInputFieldProxy,
    addressName: TextInputFieldProxy,
    alert: AlertComponent,
    city: TextInputFieldProxy,
    company: TextInputFieldProxy,
    country: ComboChoiceField,
    firstName: TextInputFieldProxy,
    gender: RadioBooleanComponent,
    lastName: TextInputFieldProxy,
    loader: VisibilityView,
    manualAddress: TextInputFieldProxy,
    manualPostalCode: TextInputFieldProxy,
    manualStreetNumber: TextInputFieldProxy,
    phoneIndicatif: ComboChoiceField,
    phoneNumber: TextInputFieldProxy,
    postalCode: AutocompleteComponentImpl,
    snackBar: SnackBarView,
    streetNumber: AutocompleteComponentImpl,
    timeZone: ComboChoiceField,
    topBox: BoxView,
    validateButton: ButtonField,
    onTapToManualMode: ResetAddressAction,
): AddressFormPresenter = buildFullRefundRecord(
    presenter, address, addressDetails, addressName, alert, city, company, country, firstName, gender, lastName,
    loader as LoaderSection, manualAddress, manualPostalCode, manualStreetNumber, phoneIndicatif, phoneNumber, postalCode,
    snackBar, streetNumber, timeZone, topBox, validateButton, onTapToManualMode,
)

// Labels of the address form.
fun AndroidStringProvider.addressTypeFirstOption(): String = monCompteParametresAdressesGenreM()
fun AndroidStringProvider.addressTypeSecondOption(): String = monCompteParametresAdressesGenreF()
fun AndroidStringProvider.recipientNameLabel(): String = monCompteParametresAdressesNom()
fun AndroidStringProvider.recipientHint(): String = transverseErreurChamp()
fun AndroidStringProvider.companyLabel(): String = monCompteParametresAdressesPrenom()
fun AndroidStringProvider.companyHint(): String = transverseErreurChamp()
fun AndroidStringProvider.postalCodeSearchLabel(): String = monCompteParametresAdressesNumeroTel()
fun AndroidStringProvider.postalCodeSearchHint(): String = monCompteParametresInfoPersoNumeroTelErreur()
fun AndroidStringProvider.countryOptionsLabel(): String = monCompteParametresAdressesTimezone()
fun AndroidStringProvider.optionalInfoLabel(): String = monCompteParametresAdressesSociete()
fun AndroidStringProvider.optionalInfoHint(): String = monCompteMesInfosAdressesSocieteErreur()
fun AndroidStringProvider.countryLabel(): String = monCompteParametresAdressesPays()
fun AndroidStringProvider.postalCodeLabel(): String = monCompteParametresAdressesCodepostal()
fun AndroidStringProvider.postalCodeHint(): String = monCompteParametresAdressesCodePostalErreur()
fun AndroidStringProvider.cityLabel(): String = monCompteParametresAdressesVille()
fun AndroidStringProvider.cityHint(): String = monCompteParametresAdressesVilleErreur()
fun AndroidStringProvider.streetLabel(): String = monCompteParametresAdressesAdresse()
fun AndroidStringProvider.streetHint(): String = monCompteParametresAdressesAdresseErreur()
fun AndroidStringProvider.streetNumberLabel(): String = monCompteParametresAdressesNumero()
fun AndroidStringProvider.additionalLineLabel(): String = monCompteParametresAdressesComplementAdresse()
fun AndroidStringProvider.complementLabel(): String = monCompteParametresAdressesNomAdresse()
fun AndroidStringProvider.complementHint(): String = monCompteParametresAdressesNomAdresseErreur()
fun AndroidStringProvider.invalidPostalCodeFormat(): String = monCompteParametresAdressesCodePostalErreurEspagneCanarie()

// The address lookup under the names the form uses.
suspend fun AddressRepository.searchPostalCodes(country: AddressCountryData, query: String) = searchPostalCode(country, query)

suspend fun AddressRepository.searchAddresses(
    country: AddressCountryData,
    locality: AddressRepository.PostalCodeLocalitySuggestion,
    query: String,
) = getStreetSuggestions(country, locality, query)

/** Whether the lookup serves [country] (else its address is typed by hand). */
suspend fun AddressRepository.supportsSuggestions(country: AddressCountryData): Boolean = isValidCountry(country)

/** Whether an address of [country] must come from the lookup (no "type it by hand" notice is offered). */
fun AddressRepository.requiresSuggestion(country: AddressCountryData): Boolean = requiresStreetNumber(country)

val <S> AddressRepository.Suggestions<S>.isReset: Boolean get() = resetField
val <S> AddressRepository.Suggestions<S>.items: List<S>? get() = suggestions
val <S> AddressRepository.Suggestions<S>.errorMessage: String? get() = message
val AddressRepository.PostalCodeLocalitySuggestion.city: String get() = locality
val AddressRepository.AddressSuggestion.streetName: String get() = value
val AddressRepository.AddressSuggestion.label: String get() = inputOutPut
val AddressRepository.AddressSuggestion.includesStreetNumber: Boolean get() = hasStreetNumber
val EditedAddressData.country: AddressCountryData get() = countryData
val EditedAddressData.street: String? get() = address

/** Reports a page view of [title] (the page [pageId] under [breadcrumb]). */
fun tracking.SegmentTracker.trackPageView(title: String, pageId: Int, breadcrumb: String, isRoot: Boolean) =
    trackScreen(title, pageId, breadcrumb, isRoot)

/** Looks up the numbers of [suggestion]'s street matching [number]. */
suspend fun streetNumberSearch(
    viewModel: EditAddressViewModel,
    country: AddressCountryData,
    suggestion: AddressRepository.AddressSuggestion,
    number: String,
) = StreetNumberSearchJob(viewModel, country, suggestion, number).run()

// The form's fields under the names its screens and their tasks use.
val EditAddressViewModel.genderField: ToggleItem2 get() = addressTypeSelector
val EditAddressViewModel.firstNameField: FormInputField get() = companyField
val EditAddressViewModel.lastNameField: FormInputField get() = recipientField
val EditAddressViewModel.phoneField: PrefixedInput get() = postalCodeSearcher
val EditAddressViewModel.moreField: FormInputField get() = additionalLineField
val EditAddressViewModel.streetField: FormInputField get() = streetNameField
val EditAddressViewModel.postalCodeField: FormInputField get() = postalCodeStatus
val EditAddressViewModel.addressNameField: FormInputField get() = complementField
val EditAddressViewModel.districtField: FormInputField get() = cityField
val EditAddressViewModel.localitySuggestions: SuggestionList<AddressRepository.PostalCodeLocalitySuggestion> get() = postalCodeSuggestions

/** The states (or time zones) of the country chosen, as (code, label). */
val EditAddressViewModel.stateField: ChoiceListField<Pair<String, String>> get() = countryOptions

/** The postal code typed in the lookup. */
var EditAddressViewModel.postalCodeInput: String
    get() = searchQuery
    set(value) {
        searchQuery = value
    }

/** The locality lookup running. */
var EditAddressViewModel.scopeJob: Job?
    get() = searchJob
    set(value) {
        searchJob = value
    }

val CivilityToggleModel.state: RadioBooleanComponent get() = view
val CivilityToggleModel.isFirstSelected: Boolean get() = checked

/** Offers [list]. */
fun <D : Any> ChoiceListField<D>.setChoices(list: List<D>) {
    choices = list
}

fun <D : Any> ChoiceListField<D>.setOptions(list: List<D>) = setChoices(list)

val ChoiceListField<AddressCountryData>.selectedCountry: AddressCountryData? get() = currentValue

/** Shows [option] as the chosen one (none when null). */
fun <D : Any> ChoiceListField<D>.select(option: D?) {
    currentValue = option
    view.setSelection(option?.let { toChoice(it) })
}

/** The CapAdresse id of a country (its ISO 3 code). */
val AddressCountryData.iso3: String get() = idCapAdresse
val AddressCountryData.name: String get() = label
val com.misavo.models.delivery.AddressState.code: String get() = iso2
val EditedAddressData.zipCode: String get() = postalCode

/** The DHL return address form, under the name its prefill task uses. */
typealias CreateReturnDHLAddressScreen = CreateReturnDhlAddressScreen

/** The return being drafted. */
fun com.misavo.screens.account.returns.NewReturn.RefundDraft.getDraft() = this

/** Where DHL picks the parcel up: the returned order's addresses. */
val com.misavo.screens.account.returns.NewReturn.RefundDraft.pickupDetails: com.misavo.models.returns.ReturnableAddresses
    get() = order.addresses

/** The pickup address: the order's shipping address. */
val com.misavo.models.returns.ReturnableAddresses.address: com.misavo.models.returns.ReturnableAddress get() = shipping

/** Shows no option as chosen. */
fun <D : Any> ChoiceListField<D>.setValue(none: Nothing?) = select(none)

/** Offers the options of [list] that have both a code and a label. */
@JvmName("setOptionChoices")
fun ChoiceListField<Pair<String, String>>.setChoices(list: List<Pair<String?, String?>>) {
    choices = list.mapNotNull { (code, label) -> if (code != null && label != null) code to label else null }
}
