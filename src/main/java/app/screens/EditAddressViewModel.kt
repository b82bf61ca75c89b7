/*
 * Runs an address edit form: the constructor builds every field and suggestion list, passes their
 * states to a screen made by `Dependencies.components`, and registers a listener on it. `EditMode`
 * drives the form. In `Manual` the postal code and street are typed. In `Idle` suggestion inputs
 * are shown but nothing is picked. Picking a locality and then a street moves through
 * `PostalCodeSuggestionSelected` to `AddressSuggestionSelected`. Repository lookups run as jobs,
 * fill the suggestion lists, and can change the mode. Most changes end in `updateFieldStates`,
 * which recomputes what is hidden or enabled, whether submit is allowed, and the postal code
 * error. `buildEditedAddress` turns the current mode and field values into `EditedAddressData`,
 * which is compared with `originalAddress` to detect edits.
 */
package app.screens

import com.misavo.model.capadresse.StreetNumberPosition
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import app.ui.ButtonField as ActionButton
import app.product.ui.ToggleItem2
import app.components.defaultFieldRegex
import app.config.ConnectedConfState
import di.Dependencies
import app.ui.ButtonField as ButtonState
import app.ui.ChoiceListField
import app.ui.FormInputField as ChoiceView
import app.screens.SuggestionList as SearchTextHandler
import app.input.PrefixOption
import app.input.PrefixedInput
import app.input.PrefixedInputField
import app.model.AddressMetadata
import com.misavo.components.ListenerHost
import app.screens2.ScreenContract
import app.screens2.BoxView as ScreenHolder
import app.screens2.ProgressPanel as ScreenStateUiEvents
import app.snackbar.SnackBar
import app.account.AlertModel as SnackBarView
import app.screens.AddressFormPresenter as EditAddressScreen
import kotlinx.coroutines.Job
import app.logging.AppLogger
import app.richtext.Transition
import app.screens2.BoxView
import app.screens2.CoroutineLauncher
import lifecycle.state.LiveDataProperty
import kotlin.coroutines.CoroutineContext
import java.util.Locale

abstract class EditAddressViewModel(
    val connectedConfState: ConnectedConfState,
    existingAddressID: Long?,
    val initialCountry: AddressCountryData?,
    val onSave: ((AddressData) -> Unit)?
) : EditAddressPresenterBase(connectedConfState) {

    abstract fun onSubmit()

    /**
     * Holds the locality lookup started by `searchLocality`, which cancels it before starting
     * another, so only the latest query's lookup stays live.
     */
    var searchJob: Job? = null
    var refreshJob: Job? = null
    var addressMetadata: AddressMetadata? = null
    /**
     * Holds the street number check started by `refreshStreetNumberSuggestions`; that method and
     * `updateFieldStates` cancel it when it no longer applies.
     */
    var suggestionJob: Job? = null
    /**
     * Null means there is no saved address to compare with: `isModified` then always reports true,
     * and `Idle` mode can never submit.
     */
    var originalAddress: EditedAddressData? = null

    val screenListener = EditAddressListener(this)
    val coroutineScope = ScreenHolder(listOf())
    val uiEvents = ScreenStateUiEvents()
    val snackbarState = SnackBar()
    val dialogState = SnackBarView()

    val addressTypeSelector: ToggleItem2
    val recipientField: ChoiceView
    val companyField: ChoiceView
    val postalCodeSearcher: PrefixedInput
    val countryOptions: ChoiceListField<Pair<String, String>>
    val postalCodeSearcherOptions: ChoiceListField<PrefixOption>
    val postalCodeSearcherField: PrefixedInputField
    val optionalInfoField: ChoiceView
    val countryField: ChoiceListField<AddressCountryData>
    var searchQuery: String
    val postalCodeSuggestions: SearchTextHandler<AddressRepository.PostalCodeLocalitySuggestion>
    val postalCodeStatus: ChoiceView
    val cityField: ChoiceView
    val addressSuggestions: SearchTextHandler<AddressRepository.AddressSuggestion>
    val streetNumberSuggestions: SearchTextHandler<String>
    val streetNumberField: ChoiceView
    val streetNameField: ChoiceView
    val additionalLineField: ChoiceView
    val complementField: ChoiceView
    val submitButton: ActionButton
    var editMode: EditMode
    val screen: EditAddressScreen

    /**
     * Every field must be assigned before the screen is created below, because
     * `createEditAddressScreen` receives their states; the listener is attached last, once the
     * screen exists.
     */
    init {
        val actionHandler = FieldChangeListener(this)
        val strings = Dependencies.strings

        addressTypeSelector = ToggleItem2(strings.addressTypeFirstOption(), strings.addressTypeSecondOption(), SuggestionCallback(this)).apply {
            // Only for a new address (no existing id) are jobs launched on the type selector,
            // recipient and company fields; an edited address skips them.
            if (existingAddressID == null) this.launchJob { GenderCoroutine(this@EditAddressViewModel, this@apply).invoke() }
        }

        recipientField = ChoiceView(strings.recipientNameLabel(), hint = strings.recipientHint(), regex = defaultFieldRegex, listener = actionHandler).apply {
            if (existingAddressID == null) this.launchJob { LastNameFetcher(this@apply, this@EditAddressViewModel).fetch(this) }
        }

        companyField = ChoiceView(strings.companyLabel(), hint = strings.companyHint(), regex = defaultFieldRegex, listener = actionHandler).apply {
            if (existingAddressID == null) this.launchJob(FirstNameSuspendAction(this, this@EditAddressViewModel))
        }

        postalCodeSearcher = PrefixedInput(strings.postalCodeSearchLabel(), strings.postalCodeSearchHint(), actionHandler)

        // Created hidden; its selection handler receives the pairs whose labels come from
        // `StringSecondMapper`.
        countryOptions = ChoiceListField(
            label = strings.countryOptionsLabel(),
            itemLabel = StringSecondMapper,
            onSelected = AddressCountryReloadHandler(this)
        ).also { r -> r.state.setHidden(true) }

        // The options and the input are the two parts of `postalCodeSearcher`, so they change with
        // it; their states are passed to the screen separately.
        postalCodeSearcherOptions = postalCodeSearcher.options
        postalCodeSearcherField = postalCodeSearcher.field

        optionalInfoField = ChoiceView(strings.optionalInfoLabel(), isOptional = true, hint = strings.optionalInfoHint(), regex = defaultFieldRegex, listener = actionHandler)

        // A country given at construction locks this field; it stays editable only when
        // `initialCountry` is null.
        countryField = ChoiceListField(
            label = strings.countryLabel(),
            itemLabel = AddressFieldSelector,
            onSelected = AddressCountryConsumer(this)
        ).also { r -> r.state.setEnabled(initialCountry == null) }

        // An empty query yields no postal code error, since `postalCodeError` only checks codes of
        // exactly five characters, and `searchLocality` ignores it.
        searchQuery = ""

        postalCodeSuggestions = SearchTextHandler(strings.postalCodeLabel(), ItemSelectionHandler(this), LocalityLabelMapper, app.screens.SearchTextHandler(this))

        postalCodeStatus = ChoiceView(strings.postalCodeLabel(), hint = strings.postalCodeHint(), listener = actionHandler)

        cityField = ChoiceView(strings.cityLabel(), hint = strings.cityHint(), regex = defaultFieldRegex, listener = actionHandler)

        addressSuggestions = SearchTextHandler(strings.streetLabel(), AddressSubmitHandler(this), AddressLabelMapper, AddressCountrySubmitHandler(this))

        streetNumberSuggestions = SearchTextHandler(strings.streetNumberLabel(), StreetNumberPicked(this), StreetNumberMapper, CountryCodeHandler(this))

        // Unlike the other text fields, the street number uses `ClearAddressLambda` as its
        // listener rather than the shared `actionHandler`.
        streetNumberField = ChoiceView(strings.streetNumberLabel(), listener = ClearAddressLambda(this))

        streetNameField = ChoiceView(strings.streetLabel(), hint = strings.streetHint(), maxLength = 60, regex = defaultFieldRegex, listener = actionHandler)

        additionalLineField = ChoiceView(strings.additionalLineLabel(), maxLength = 30, regex = defaultFieldRegex, listener = actionHandler)

        complementField = ChoiceView(strings.complementLabel(), hint = strings.complementHint(), listener = actionHandler)

        submitButton = ActionButton(null, null, 500L, strings.validateLabel(), ResetCartAction(this))

        // Starts typed by hand; `onCountrySelected` switches to `Idle` when the repository
        // supports suggestions for the chosen country.
        editMode = EditMode.Manual

        // Arguments are positional and must follow the parameter order of
        // `createEditAddressScreen`.
        screen = Dependencies.components.createEditAddressScreen(
            this,
            addressSuggestions.state,
            additionalLineField.state,
            complementField.state,
            dialogState.state,
            cityField.state,
            optionalInfoField.state,
            countryField.state,
            companyField.state,
            addressTypeSelector.state,
            recipientField.state,
            uiEvents.state,
            streetNameField.state,
            postalCodeStatus.state,
            streetNumberField.state,
            postalCodeSearcherOptions.state,
            postalCodeSearcherField.state,
            postalCodeSuggestions.state,
            snackbarState.state,
            streetNumberSuggestions.state,
            countryOptions.state,
            coroutineScope.state,
            submitButton.state as ButtonState,
            ScreenEventHandler(this)
        )
        (screen as ListenerHost).addListener(screenListener)
    }

    /**
     * Recomputes visibility, enabled states and submit availability for the current mode.
     */
    fun refreshFieldStates() {
        updateFieldStates(editMode)
    }

    /**
     * The previous check is cancelled first. A new one starts only when a country is chosen, a
     * street suggestion is picked, and a non-blank number is selected. Field states are refreshed
     * even when nothing is launched.
     */
    fun refreshStreetNumberSuggestions() {
        suggestionJob?.cancel()
        val country = countryField.selected
        if (country != null) {
            val suggestion = (editMode as? EditMode.AddressSuggestionSelected)?.addressSuggestion
            if (suggestion != null) {
                val query = streetNumberSuggestions.selected
                if (query != null && !query.isBlank()) {
                    suggestionJob = this.launchJob { checkStreetNumber(country, suggestion, query) }
                }
            }
        }
        updateFieldStates(editMode)
    }

    /**
     * A reset result clears both the pick and the list. Otherwise the list is shown expanded and
     * any error message goes to the snackbar. When the country does not require a suggestion and
     * no street matches, the not-found notice appears, but only if it is not already shown.
     */
    suspend fun loadAddressSuggestions(
        country: AddressCountryData,
        localitySuggestion: AddressRepository.PostalCodeLocalitySuggestion,
        query: String
    ) {
        val result = addressRepository.searchAddresses(country, localitySuggestion, query)
        if (result.isReset) {
            addressSuggestions.select(null)
            addressSuggestions.setItems(emptyList())
        } else {
            addressSuggestions.setItems(result.items ?: emptyList())
            addressSuggestions.state.setExpanded(true)
            result.errorMessage?.let { showError(it) }
            if (!addressRepository.requiresSuggestion(country) && addressSuggestions.items.isEmpty()) {
                if (!screen.isAddressNotFoundShown()) {
                    screen.showAddressNotFound(true)
                }
            }
        }
    }

    /**
     * One result is picked at once and the list collapsed. For example, a query returning a single
     * locality fills the city and enters `PostalCodeSuggestionSelected` through
     * `onLocalitySelected`. Two or more results leave the list open. The error and not-found
     * checks run after a reset too, so an emptied list can show the not-found notice.
     */
    suspend fun loadPostalCodeSuggestions(country: AddressCountryData, query: String) {
        val result = addressRepository.searchPostalCodes(country, query)
        if (result.isReset) {
            postalCodeSuggestions.select(null)
            postalCodeSuggestions.setItems(emptyList())
        } else {
            val items = result.items ?: emptyList()
            postalCodeSuggestions.setItems(items)
            if (items.size == 1) {
                postalCodeSuggestions.state.setExpanded(false)
                onLocalitySelected(items[0])
            } else {
                postalCodeSuggestions.state.setExpanded(true)
            }
        }
        result.errorMessage?.let { showError(it) }
        if (!addressRepository.requiresSuggestion(country) && postalCodeSuggestions.items.isEmpty()) {
            screen.showPostalCodeNotFound(true)
        }
    }

    /**
     * Falls back to typed entry, copying the picked postal code and street name into the typed
     * fields; null is passed when nothing was picked. Both not-found notices are then hidden.
     */
    fun resetFields() {
        editMode = EditMode.Manual
        postalCodeStatus.updateValue(postalCodeSuggestions.selected?.postalCode)
        streetNameField.updateValue(addressSuggestions.selected?.streetName)
        screen.showPostalCodeNotFound(false)
        screen.showAddressNotFound(false)
    }

    fun showError(arg: String) {
        snackbarState.show(arg)
    }

    /**
     * Reads `searchQuery`, not the typed postal code field. For example, "ES" with "35010" returns
     * the formatted error, "IC" with "12345" returns it too, and any other length or country
     * returns null.
     */
    fun postalCodeError(): String? {
        val query = searchQuery
        val countryCode = countryField.selected?.iso2

        // "ES" rejects codes starting with a special prefix, "IC" only accepts those.
        if (countryCode == "ES") {
            if (query.length == 5 && specialPostalPrefixes.any { q -> query.startsWith(q) }) {
                return Dependencies.strings.invalidPostalCodeFormat().format(query)
            }
        } else if (countryCode == "IC" && query.length == 5) {
            if (!specialPostalPrefixes.any { query.startsWith(it) }) {
                return Dependencies.strings.invalidPostalCodeFormat().format(query)
            }
        }
        return null
    }

    /**
     * Upper-casing with `Locale.ROOT` makes the test case-insensitive whatever the device locale.
     * A null label or line counts as not containing the marker, so the result is false only when
     * either text contains "PO BOX".
     */
    fun hasNoPoBox(): Boolean {
        return addressSuggestions.selected?.label?.uppercase(Locale.ROOT)?.contains("PO BOX") != true &&
                additionalLineField.value?.uppercase(Locale.ROOT)?.contains("PO BOX") != true
    }

    /**
     * Everything tied to the previous country is cleared first: locality, postal code, city text,
     * error and value, and the street pick and list. The coroutine then picks the mode. An
     * unsupported country goes through `resetFields` to `Manual`, with nulls, since the picks were
     * just cleared. A supported country goes to `Idle`. Focus goes to whichever postal code input
     * that mode shows.
     */
    open fun onCountrySelected(country: AddressCountryData) {
        postalCodeSuggestions.apply {
            select(null)
            setItems(emptyList())
        }
        postalCodeStatus.updateValue(null)

        cityField.apply {
            state.setText(null)
            inputState().setError(null)
            value = null
        }
        addressSuggestions.select(null)
        streetNameField.updateValue(null)
        addressSuggestions.setItems(emptyList())

        launchCoroutine {
            val populated = addressRepository.supportsSuggestions(country)
            if (!populated) {
                resetFields()
            } else {
                editMode = EditMode.Idle
            }
            refreshFieldStates()

            if (editMode == EditMode.Manual) {
                postalCodeStatus.state.requestFocus()
            } else {
                postalCodeSuggestions.state.requestFocus()
            }
        }
    }

    /**
     * A new locality drops any picked street, because streets are looked up within a locality. The
     * mode carries the locality so that `buildEditedAddress` takes its postal code and city.
     */
    fun onLocalitySelected(suggestion: AddressRepository.PostalCodeLocalitySuggestion) {
        postalCodeSuggestions.select(suggestion)

        cityField.updateValue(suggestion.city)
        addressSuggestions.apply {
            select(null)
            setItems(emptyList())
        }

        editMode = EditMode.PostalCodeSuggestionSelected(suggestion)
        addressSuggestions.state.requestFocus()

        updateFieldStates(editMode)
    }

    /**
     * Relies on `EditedAddressData` equality: an edit that restores every value to the saved one
     * counts as unmodified.
     */
    fun isModified(mode: EditMode): Boolean {
        return originalAddress == null || buildEditedAddress(mode) != originalAddress
    }

    /**
     * Restores a saved address into suggestion mode. It returns early in `Manual` when the postal
     * code lookup is empty and suggestions are not required. It leaves the mode unchanged when no
     * locality matches both postal code and city. It stops at `PostalCodeSuggestionSelected` when
     * the saved street is null or no street name matches; otherwise it picks the first matching
     * street.
     */
    suspend fun setModifyingAddressPostalCodeCityAndAddress(savedAddress: EditedAddressData) {
        val res = addressRepository.searchPostalCodes(savedAddress.country, savedAddress.postalCode)
        val list = res.items ?: emptyList()
        if (list.isEmpty() && !addressRepository.requiresSuggestion(savedAddress.country)) {
            editMode = EditMode.Manual
            return
        }
        postalCodeSuggestions.setItems(list)
        val matched = list.find { it.postalCode == savedAddress.postalCode && it.city == savedAddress.city }
            ?: return
        postalCodeSuggestions.select(matched)
        cityField.updateValue(matched.city)
        editMode = EditMode.PostalCodeSuggestionSelected(matched)

        val streetAddress = savedAddress.street ?: return
        val req2 = addressRepository.searchAddresses(savedAddress.country, matched, streetAddress)
        val abc = req2.items ?: emptyList()
        if (abc.isEmpty() && !addressRepository.requiresSuggestion(savedAddress.country)) {
            editMode = EditMode.Manual
        } else {
            val addrSuggest = abc.filter { it.streetName == savedAddress.street }
            val initialItem = addrSuggest.firstOrNull()
            if (initialItem != null) {
                editMode = EditMode.AddressSuggestionSelected(matched, initialItem)
                addressSuggestions.select(initialItem)
            }
        }
    }

    /**
     * `isUpdating` is true once a country is chosen; without one, the postal code, street, city
     * and additional line inputs stay hidden. Suggestion modes show the lookup inputs and hide the
     * typed ones, and other modes do the reverse. City is editable only in `Manual`. Street
     * suggestions are enabled only when a locality is held. Complement is hidden for
     * `AddEditAddressViewModel`.
     */
    fun updateFieldStates(mode: EditMode) {
        val isUpdating = countryField.selected != null
        val modeIsSuggestMode = mode is EditMode.SuggestionMode
        if (modeIsSuggestMode) {
            postalCodeStatus.state.setHidden(true)
            streetNameField.state.setHidden(true)
            postalCodeSuggestions.state.setHidden(!isUpdating)
            addressSuggestions.state.setHidden(!isUpdating)
        } else {
            postalCodeSuggestions.state.setHidden(true)
            addressSuggestions.state.setHidden(true)
            postalCodeStatus.state.setHidden(!isUpdating)
            streetNameField.state.setHidden(!isUpdating)
        }
        cityField.state.setHidden(!isUpdating)
        additionalLineField.state.setHidden(!isUpdating)
        complementField.state.setHidden(!isUpdating || this is AddEditAddressViewModel)
        postalCodeSuggestions.state.setEnabled(isUpdating && modeIsSuggestMode)
        cityField.state.setEnabled(mode is EditMode.Manual)
        addressSuggestions.state.setEnabled(isUpdating && mode is EditMode.SuggestionHolder)

        // Street number inputs stay hidden unless the selected address lacks a street number.
        val hideStreetNumber = if (isUpdating) {
            val suggestion = (mode as? EditMode.AddressSuggestionSelected)?.addressSuggestion
            suggestion == null || suggestion.includesStreetNumber
        } else {
            false
        }
        // For example, "DEU" with a picked street lacking a number shows the typed number field
        // and hides the suggestions. A country code not in the list gets the reverse.
        val usesManualStreetNumber = manualStreetNumberCountries.contains(countryField.selected?.iso3)
        countryField.selected?.let {
            if (hideStreetNumber) {
                streetNumberField.state.setHidden(true)
                streetNumberSuggestions.state.setHidden(true)
            } else {
                streetNumberField.state.setHidden(!usesManualStreetNumber)
                streetNumberSuggestions.state.setHidden(usesManualStreetNumber)
            }
        } ?: run {
            streetNumberField.state.setHidden(true)
            streetNumberSuggestions.state.setHidden(true)
        }
        // A hidden number input makes any pending number check moot, so it is cancelled.
        if (hideStreetNumber) {
            suggestionJob?.cancel()
        }
        // `Manual` also needs the typed postal code, street and city to be valid. `Idle` can
        // submit only when editing a saved address. `PostalCodeSuggestionSelected`, `Pending` and
        // any non-address mode fall into the false branch. Only `AddressSuggestionSelected`
        // reaches `else`, because `Idle` is matched first.
        val canSubmit = when {
            mode == EditMode.Manual ->
                addressFormValidation() && postalCodeStatus.validator.isValid() &&
                        streetNameField.validator.isValid() &&
                        cityField.validator.isValid() && isModified(mode)
            mode is EditMode.Idle ->
                addressFormValidation() && originalAddress != null && isModified(mode)
            mode is EditMode.PostalCodeSuggestionSelected || mode !is EditMode.AddressSuggestionSelected ->
                false
            else ->
                addressFormValidation() && isModified(mode)
        }
        (submitButton.state as ButtonState).setEnabled(canSubmit)
        // The same error is set on both postal code inputs because each mode shows only one of
        // them.
        val localComplete = postalCodeError()
        postalCodeSuggestions.state.setError(localComplete)
        postalCodeStatus.state.setError(localComplete)
    }

    override val eventChannel: ScreenStateUiEvents
        get() = uiEvents

    override val editScreen: ScreenContract
        get() = screen

    /**
     * The picked street number wins over a typed one, and blanks fall through to "". The first
     * type option maps to 1L and the second to 2L. The country falls back to the first item
     * offered, and `requireNotNull` throws `IllegalArgumentException` when there is none.
     * `Pending` yields an empty postal code, city and street.
     */
    fun buildEditedAddress(mode: EditMode): EditedAddressData {
        val streetNumber = streetNumberSuggestions.selected?.takeUnless { it.isBlank() }
            ?: streetNumberField.value?.takeUnless { it.isBlank() }
            ?: ""
        val addressType = if (addressTypeSelector.isFirstSelected) 1L else 2L
        val recipient = recipientField.value ?: ""
        val company = companyField.value ?: ""
        val searcherValue = postalCodeSearcher.value() ?: ""
        val optionalInfo = optionalInfoField.value ?: ""
        val country = countryField.selected ?: countryField.items.firstOrNull()
        val postalCode = when (mode) {
            EditMode.Manual -> postalCodeStatus.value ?: ""
            EditMode.Idle -> originalAddress?.postalCode ?: ""
            is EditMode.PostalCodeSuggestionSelected -> mode.pcLocalitySuggestion.postalCode
            is EditMode.AddressSuggestionSelected -> mode.pcLocalitySuggestion.postalCode
            else -> ""
        }
        val city = when (mode) {
            EditMode.Manual -> cityField.value ?: ""
            EditMode.Idle -> originalAddress?.city ?: ""
            is EditMode.PostalCodeSuggestionSelected -> mode.pcLocalitySuggestion.city
            is EditMode.AddressSuggestionSelected -> mode.pcLocalitySuggestion.city
            else -> ""
        }
        val street = when (mode) {
            EditMode.Manual -> joinNonBlank(streetNumber, streetNameField.value)
            EditMode.Idle -> joinNonBlank(streetNumber, originalAddress?.street)
            is EditMode.PostalCodeSuggestionSelected -> ""
            is EditMode.AddressSuggestionSelected -> {
                val suggestion = mode.addressSuggestion
                when (suggestion.streetNumberPosition) {
                    // For example, number "12" and name "Hauptstraße" give "12 Hauptstraße" before
                    // the name, or "Hauptstraße 12" after it.
                    StreetNumberPosition.BEFORE_STREET_NAME -> joinNonBlank(streetNumber, suggestion.streetName)
                    StreetNumberPosition.AFTER_STREET_NAME -> joinNonBlank(suggestion.streetName, streetNumber)
                }
            }
            else -> ""
        }
        val additionalLine = additionalLineField.value ?: ""
        val complement = complementField.value ?: ""
        // Positional arguments: their order must match the `EditedAddressData` constructor.
        return EditedAddressData(
            complement,
            addressType,
            company,
            recipient,
            searcherValue,
            optionalInfo,
            street,
            additionalLine,
            postalCode,
            city,
            addressMetadata,
            requireNotNull(country),
            null
        )
    }

    /**
     * Covers the fields common to all modes; city, typed postal code and street are checked
     * separately in `Manual`. The complement check is skipped for `AddEditAddressViewModel`, where
     * that field is hidden.
     */
    fun addressFormValidation(): Boolean {
        return recipientField.validator.isValid() && companyField.validator.isValid() &&
                postalCodeSearcherField.validator.isValid() && optionalInfoField.validator.isValid() &&
                additionalLineField.validator.isValid() &&
                (complementField.validator.isValid() || this is AddEditAddressViewModel)
    }

    // The form under the names its screens (account address, DHL return address) and their tasks
    // use.

    /** The saved address being edited (null for a new one). */
    val addressId: Long? = existingAddressID

    /** The country the form was opened for (null when any can be chosen). */
    val countryData: AddressCountryData? get() = initialCountry

    /**
     * Exposes the `onSave` callback given at construction; it is null when none was given.
     */
    val onAddressSelected: ((AddressData) -> Unit)? get() = onSave

    /** How the address was entered. */
    var inputType: AddressMetadata?
        get() = addressMetadata
        set(value) {
            // Writes through to `addressMetadata`, which `buildEditedAddress` puts into the built
            // address.
            addressMetadata = value
        }

    /** The rows above the form (title bar, intro text). */
    val introSection: BoxView get() = coroutineScope.state

    /** Closes the form (the title bar's back button). */
    val headerAction: () -> Unit = { close(null) }

    val header = Header()
    val headerState = HeaderState()

    /** Coroutine context of the form's work (repository calls then field updates). */
    protected val workContext: CoroutineContext = CoroutineLauncher.mainDispatcher

    /**
     * Starts as `Editing`; only this class and subclasses can set it, through `applyFormState` and
     * `isFormValid`.
     */
    var formState: FormState = FormState.Editing
        protected set

    /** The alert of the form (saved, error). */
    val alertHost: SnackBarView get() = dialogState

    /** Shows [mode]'s fields. */
    fun applyEditMode(mode: EditMode) {
        // Setting the mode and refreshing together keeps the visible fields in step with it.
        editMode = mode
        updateFieldStates(mode)
    }

    /** Takes [state] as the form's check state and shows the fields again. */
    fun applyFormState(state: FormState) {
        formState = state
        refreshFieldStates()
    }

    /**
     * Checks every required field (names, city, and the postal code and street, typed or picked),
     * showing the error of each missing one; a valid form becomes Validated with its street line.
     */
    fun isFormValid(): Boolean {
        val missing = Dependencies.strings.fieldRequiredError()
        // `map` followed by `all` runs every field's `check`, so each one shows its own error;
        // chaining with `&&` would stop at the first failure.
        var valid = listOf(companyField, recipientField, cityField).map { it.check() }.all { it }
        if (editMode == EditMode.Manual) {
            // The checks come before `&& valid` so they still run, and show their errors, when an
            // earlier field already failed. In `Idle` neither the postal code nor the street is
            // checked.
            valid = listOf(postalCodeStatus, streetNameField).map { it.check() }.all { it } && valid
        } else if (editMode != EditMode.Idle) {
            postalCodeSuggestions.state.setError(if (postalCodeSuggestions.selected == null) missing else null)
            addressSuggestions.state.setError(if (addressSuggestions.selected == null) missing else null)
            valid = valid && postalCodeSuggestions.selected != null && addressSuggestions.selected != null
        }
        valid = valid && countryField.selected != null
        // `address` may be null, and `orEmpty` turns it into "" for the validated state.
        formState = if (valid) FormState.Validated(buildEditedAddress(editMode).address.orEmpty()) else FormState.Editing
        return valid
    }

    /** The address of the form; call once [isFormValid]. */
    fun buildEditedAddress(state: FormState): EditedAddressData = buildEditedAddress(editMode)

    /** Logs [error] and shows [message]. */
    fun showError(error: Exception, message: String) {
        AppLogger.shared.error(message, error)
        showError(message)
    }

    /** Shows the fields of the saved [address] (its mode stays: a picked locality and street are not looked up again). */
    fun fillAddress(address: EditedAddressData) {
        // Both the typed inputs and the suggestion inputs get the text, so the saved values show
        // whichever mode is active; selections and `editMode` are left untouched.
        cityField.updateValue(address.city)
        postalCodeStatus.updateValue(address.postalCode)
        streetNameField.updateValue(address.address)
        postalCodeSuggestions.state.text = address.postalCode
        addressSuggestions.state.text = address.address.orEmpty()
    }

    /** Closes the form. */
    fun close(transition: Transition?) = removeFromStack(transition)

    /** Looks up the localities of the postal code typed, once typing pauses (see [SearchTextHandler]). */
    fun searchLocality() {
        // Without a country nothing happens. Otherwise the running lookup is cancelled even for a
        // short query. A new one starts only above three characters: for example, "750" starts
        // nothing, while "7500" starts a lookup.
        val country = countryField.selected ?: return
        searchJob?.cancel()
        if (searchQuery.length > 3) searchJob = launchJob { PostalCodeLookup(this@EditAddressViewModel, country, searchQuery).run() }
    }

    /** The street number typed by hand replaces the one picked ([value]: the number picked, none). */
    fun clearAddress(value: String?) {
        // Selecting the value into the suggestion handler makes `buildEditedAddress` prefer it
        // over the typed field.
        streetNumberSuggestions.select(value)
        refreshFieldStates()
    }

    /** Loads the countries offered again. */
    suspend fun reloadCountries() {
        // Field states are refreshed afterwards because visibility depends on the selected
        // country.
        countryField.choices = repository.getCountriesList()
        refreshFieldStates()
    }

    /** The street line typed was sent to the lookup (see [AddressCountrySubmitHandler]). */
    var validationJob: Job? = null

    /** Looks up the streets of [locality] matching [text] once typing pauses; without an answer the address is typed by hand. */
    suspend fun manualAddressFallbackCoroutine(country: AddressCountryData, locality: AddressRepository.PostalCodeLocalitySuggestion, text: String) =
        ManualAddressFallbackCoroutine(this, country, locality, text).run()

    /** The form's check state: being filled in, or checked with its street line ([validation]). */
    sealed class FormState {
        // The state before a successful `isFormValid`, and after a failed one.
        object Editing : FormState()

        // Holds the street line built when the form passed `isFormValid`.
        class Validated(val validation: String) : FormState()
    }

    /**
     * The text starts as null until `update` sets it.
     */
    class Title {
        val text = LiveDataProperty<String?>(null)
        fun update(value: String?) = text.setValue(value)
    }

    class Header {
        val title = Title()
    }

    class HeaderState {
        /**
         * Starts false.
         */
        val backVisible = LiveDataProperty(false)
    }

    companion object {
        /**
         * Compared with the selected country's `iso3` in `updateFieldStates`: the listed countries
         * get a typed number field instead of number suggestions.
         */
        val manualStreetNumberCountries: List<String> = listOf("AUT", "DEU", "CYP", "GRC", "HRV", "LVA", "MAF", "WLF")
        /**
         * Checked as prefixes of five-character queries in `postalCodeError`.
         */
        val specialPostalPrefixes: List<String> = listOf("35", "38")

        /** The countries whose street number is typed by hand (CapAdresse ids), as the lookup handlers name them. */
        val allowedCountryCodes: List<String> get() = manualStreetNumberCountries

        /**
         * Static entry that delegates to `owner`'s `loadPostalCodeSuggestions`.
         */
        suspend fun loadLocalitySuggestions(owner: EditAddressViewModel, country: AddressCountryData, postalCode: String) =
            owner.loadPostalCodeSuggestions(country, postalCode)

        /**
         * Static entry that delegates to `owner`'s `resetFields`.
         */
        fun resetFields(owner: EditAddressViewModel) = owner.resetFields()

        /**
         * Drops null and blank parts and joins the rest with single spaces. For example, ("12",
         * null, " ", "Rue X") gives "12 Rue X", and all-blank input gives "".
         */
        fun joinNonBlank(vararg parts: String?): String {
            val list = ArrayList<String>()
            for (part in parts) {
                if (part != null && !part.isBlank()) {
                    list.add(part)
                }
            }
            return list.joinToString(" ")
        }
    }

    /**
     * Every mode except `Manual` is a `SuggestionMode`. Only the two "Selected" modes carry a
     * locality, through `SuggestionHolder`.
     */
    sealed class EditMode {

        /**
         * Entered from `setModifyingAddressPostalCodeCityAndAddress` when a saved street matches;
         * it is the only mode whose street comes from a suggestion's name and number position.
         */
        data class AddressSuggestionSelected(
            override val pcLocalitySuggestion: AddressRepository.PostalCodeLocalitySuggestion,
            val addressSuggestion: AddressRepository.AddressSuggestion
        ) : SuggestionMode(), SuggestionHolder

        sealed class SuggestionMode : EditMode()

        data object Manual : EditMode()

        data class PostalCodeSuggestionSelected(
            override val pcLocalitySuggestion: AddressRepository.PostalCodeLocalitySuggestion
        ) : SuggestionMode(), SuggestionHolder

        /**
         * Suggestion inputs shown with nothing picked; `buildEditedAddress` falls back to
         * `originalAddress` for the postal code, city and street.
         */
        object Idle : SuggestionMode()

        /**
         * Never submittable, and it builds an empty postal code, city and street.
         */
        object Pending : SuggestionMode()

        /**
         * `Modifying` is a name for the same `Idle` object, so an equality test against either
         * matches.
         */
        companion object {
            /** Suggestions, nothing picked yet (the name the form's setup tasks use). */
            val Modifying: EditMode get() = Idle
        }

        /**
         * `updateFieldStates` enables street suggestions only for modes implementing this
         * interface.
         */
        interface SuggestionHolder {
            val pcLocalitySuggestion: AddressRepository.PostalCodeLocalitySuggestion
        }
    }
}
