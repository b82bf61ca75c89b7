/*
 * Loads the signed-in user's personal infos into an editable form and saves them back. Every field
 * and toggle calls updateSaveEnabled when it changes. That method compares the form with a
 * baseline: currentState, the formatted birth date in currentName and the formatted phone number
 * in currentEmail. The init block builds all parts and hands their views and four tap handlers to
 * the screen. It then fetches the infos in a coroutine, fills the fields and sets the baseline;
 * save writes the infos and resets that baseline.
 */
package app.account

import app.screens2.ComponentFragment
import app.di2.Services
import app.account.ConfirmDialog
import app.account.ScreenDialogs
import app.format.DateFormatter
import app.account.AlertModel as ModalPanel
import app.account.InputPatterns
import app.product.ui.TitledActionItem
import app.product.ui.ToggleItem
import app.account.CivilityToggleModel as ToggleItem2
import app.screens2.ProgressPanel
import app.tunnel.SearchQueryHandler
import state.ConnectedConfState
import app.ui.ChoiceListField
import app.account.FieldInputFormat as InputFormat
import app.account.FormTextField as TextField
import phone.format.Indicatif as CountryRegion
import phone.format.PhoneInputModel
import phone.format.PhoneNumberField

class PersonalInfosViewModel(
    connectedConfState: ConnectedConfState
) : PersonalInfosBase(connectedConfState) {

    var currentName: String? = null
    var currentEmail: String? = null
    var currentState: UserInfoRepository.UserInfos? = null

    // Saving is only allowed while every field is valid and something differs from the loaded infos.
    private fun updateSaveEnabled() {
        // While currentState is null nothing has loaded yet, so valid fields alone enable saving.
        // After loading, an untouched form matches on all six values and saving stays disabled;
        // flipping civility alone makes them differ and enables it.
        screen.setEnabled(
            phoneField.validity.isValid()
                    && emailField.validity.isValid()
                    && switch2.numberField.validity.isValid()
                    && birthDatePicker.validity.isValid()
                    && (
                        currentState == null || (
                                (switch1.checked != (currentState!!.civility == 1L)
                                        || emailField.text != currentState!!.email
                                        || phoneField.text != currentState!!.name
                                        || switch2.formatNumber() != currentEmail
                                        || birthDatePicker.text != currentName
                                        || switch3.checked != currentState?.optIn
                                )
                        )
                    )
        )
    }

    final override val progress: ProgressPanel
    private val modal: ModalPanel
    private val titleBar: TitledActionItem
    val switch1: ToggleItem2
    private val emailField: TextField
    private val phoneField: TextField
    internal val birthDatePicker: BirthDateField
    protected val switch2: PhoneInputModel
    val opts: ChoiceListField<CountryRegion>
    private val numberField: PhoneNumberField
    val switch3: ToggleItem
    final override val screen: PersonalInfosScreen
    private val dateFormatter: DateFormatter

    class BirthDateField(
        label: String?,
        optional: Boolean,
        handler: SearchQueryHandler?,
        kind: InputFormat.Kind?,
        errorLabel: String?,
        maxLength: Int?,
        pattern: Regex?,
        googlePlace: Boolean,
        onChange: ((TextField.Event) -> Unit)?
    ) : TextField(
        label, optional, handler, kind, errorLabel, maxLength, pattern, googlePlace, onChange
    ) {
        // Re-inserts the slashes of a dd/MM/yyyy date while the user types digits.
        override fun formatInput(string: String?): String? {
            val stripped = string?.replace("/", "")
            return if (stripped != null && stripped.length > 2) {
                // Digits are taken in pairs, so "12031990" gives 12, 03, 19, 90 and becomes
                // "12/03/1990", and "123" becomes "12/3"; pairs after the second are joined into
                // the year.
                val sections = stripped.chunked(2)
                val builder = StringBuilder()
                builder.append(sections[0])
                if (sections.size > 1) {
                    builder.append('/').append(sections[1])
                }
                if (sections.size > 2) {
                    builder.append('/').append(sections.subList(2, sections.size).joinToString(""))
                }
                builder.toString()
            } else {
                // With two characters or fewer once slashes are removed, the input is returned as
                // typed, slashes included.
                string
            }
        }
    }

    init {
        // Shared by the title bar and the back press, so both close the form.
        val onBack: () -> Unit = { close(null) }
        progress = ProgressPanel()
        modal = ModalPanel()
        val labels = Services.labels
        titleBar = TitledActionItem(labels.personalInfosTitle(), onBack)
        switch1 = ToggleItem2(labels.civilityTitle(), labels.civilitySubtitle()) {
            updateSaveEnabled()
        }
        emailField = TextField(
            labels.emailLabel(), false, null, null, labels.emailError(), null, InputPatterns.TEXT, false
        ) {
            updateSaveEnabled()
        }
        phoneField = TextField(
            labels.phoneLabel(), false, null, null, labels.phoneError(), null, InputPatterns.TEXT, false
        ) {
            updateSaveEnabled()
        }
        birthDatePicker = BirthDateField(
            labels.birthDateLabel(), false, null, InputFormat.Kind.Date, labels.birthDateError(), null,
            InputPatterns.DATE, false
        ) {
            updateSaveEnabled()
        }
        switch2 = PhoneInputModel(labels.phoneNumberLabel(), labels.phoneNumberError()) {
            updateSaveEnabled()
        }
        // These are the phone model's own country list and number field, held separately so their
        // views can be handed to the screen.
        opts = switch2.countryField
        numberField = switch2.numberField
        switch3 = ToggleItem(
            labels.optInTitle(), labels.optInLabel(), labels.optInDescription(), {
                updateSaveEnabled()
            }
        )
        // The four trailing lambdas are, in order, the manage-account, change-password,
        // delete-account and save handlers.
        screen = Services.primaryService.executeCollection(
            this,
            titleBar.view,
            modal.view,
            birthDatePicker.view,
            switch1.view,
            progress.view,
            phoneField.view,
            switch3.switchItem,
            opts.view,
            numberField.view,
            emailField.view,
            { onTapManageAccount() },
            { onTapChangePassword() },
            { onTapDeleteAccount() },
            { onTapSave() }
        )
        // Assigned before the loading coroutine is launched, because that coroutine uses it for
        // the birth date; its pattern matches the slashes BirthDateField inserts.
        dateFormatter = DateFormatter("dd/MM/yyyy")
        (screen as ComponentFragment<*>).onBackPressed = onBack
        ScreenDialogs.attach(this)
        launch {
            val infos = repository.fetch()
            // Set before the fields are filled, so any updateSaveEnabled call made during filling
            // compares against the loaded infos.
            currentState = infos
            switch1.setChecked(infos.civility == 1L)
            emailField.setText(infos.email)
            phoneField.setText(infos.name)
            birthDatePicker.setText(infos.birthDate?.let { dateFormatter.formatDate(it) })
            // Read back from the field after setText rather than taken from infos, so the baseline
            // is the same formatted text the field holds.
            currentName = birthDatePicker.text
            switch2.onInputChanged(infos.phoneNumber)
            // The phone baseline is likewise the model's formatted number, which is the value
            // save() sends.
            currentEmail = switch2.formatNumber()
            // True when the loaded opt-in differs from the toggle; only in that case is onToggle
            // invoked, after both the model and the switch view are set.
            val wasChecked = switch3.checked != infos.optIn
            switch3.checked = infos.optIn
            switch3.switchItem.setChecked(infos.optIn)
            if (wasChecked) switch3.onToggle?.invoke()
            // A final recompute once every field is filled, so the save button reflects the loaded
            // state.
            updateSaveEnabled()
        }
    }

    private fun onTapManageAccount() {
        // Does nothing without a signed-in user; otherwise it records the visit and then opens the
        // account page.
        if (Services.session().user() != null) {
            repository.onAccountPageOpened()
            screen.openUrl("https://auth.shop.example/auth/realms/customer/account?theme=brandapp")
        }
    }

    private fun onTapChangePassword() {
        // Has the same guard, then records the visit and opens the password update address.
        if (Services.session().user() != null) {
            repository.onPasswordPageOpened()
            screen.openUrl("https://auth.shop.example/auth/realms/customer/protocol/openid-connect/auth?client_id=app-android&theme=brandapp&response_type=code&scope=openid%20profile%20email%20phone%20offline_access&prompt=login&redirect_uri=brandapp://AND&kc_action=UPDATE_PASSWORD")
        }
    }

    private fun onTapDeleteAccount() {
        val message = Services.labels.deleteAccountConfirmation()
        // Deletion runs only from the dialog's confirm callback, and inside a coroutine because
        // deleteAccount suspends.
        ConfirmDialog.show(modal, message) {
            launch { deleteAccount() }
        }
    }

    private fun onTapSave() {
        // save suspends, so it runs in a coroutine started with the saving label.
        launch(Services.labels.saving()) {
            save()
        }
    }

    /** The parts PersonalInfosBase ends in destroy(). */
    internal val titleBarPart get() = titleBar
    internal val modalPart get() = modal
    internal val phoneFieldPart get() = phoneField
    internal val emailFieldPart get() = emailField
    internal val numberFieldPart get() = numberField

    /**
     * Saves the form: civility (1 when the first choice is checked, else 2), names, birth date,
     * phone number and newsletter choice; the form's values become the new baseline.
     */
    internal suspend fun save() {
        // Civility is 1 when switch1 is checked and 2 otherwise; a null birth-date text gives a
        // null date, and any other text is parsed by dateFormatter.
        val infos = UserInfoRepository.UserInfos(
            if (switch1.checked) 1L else 2L,
            emailField.text,
            phoneField.text,
            birthDatePicker.text?.let { dateFormatter.parseDate(it) },
            switch2.formatNumber(),
            switch3.checked
        )
        // If this throws, the steps below do not run, so the baseline is unchanged and no message
        // is shown.
        repository.save(infos)
        currentState = infos
        currentName = birthDatePicker.text
        currentEmail = switch2.formatNumber()
        // The form now equals the new baseline, so saving stays disabled until the next edit.
        updateSaveEnabled()
        screen.showMessage(app.screens2.ScreenContract.Message.Info(Services.labels.infosSavedMessage()))
    }
}
