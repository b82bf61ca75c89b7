package app.account

import app.di2.Services
import app.events.ScreenRegistry
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import app.richtext.Transition
import app.tunnel.SearchQueryHandler
import app.ui.ChoiceListField
import app.ui.ReturnRepository
import app.ui.TextInputFieldProxy
import app.product.ui.RadioBooleanComponent
import components.Toggle
import dates.DateFormatter
import phone.format.Indicatif
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

// Fields and dialogs of the personal information form.

/** The personal information view (PersonalInfosFragment). */
typealias PersonalInfosScreen = PersonalInfosFragment

/** Enables or disables the save button. */
fun PersonalInfosFragment.setEnabled(enabled: Boolean) = setSubmitting(enabled)

/** Opens [url] in a browser tab over the app (account and password pages). */
fun PersonalInfosFragment.openUrl(url: String) = showMessage(url)

/** Closes this screen (same as [finish]). */
fun StackScreen<*>.close(transition: Transition?) = finish(transition)

/** The user's infos under the names of the form. */
val UserInfoRepository.UserInfos.civility: Long get() = gender
val UserInfoRepository.UserInfos.email: String? get() = firstName
val UserInfoRepository.UserInfos.phoneNumber: String? get() = phone
val UserInfoRepository.UserInfos.optIn: Boolean? get() = optinInvitation

/** The Keycloak account page was opened: the user's infos may change there, so they are reloaded next time. */
fun UserInfoRepository.onAccountPageOpened() = reset()

/** The Keycloak password page was opened (same as [onAccountPageOpened]). */
fun UserInfoRepository.onPasswordPageOpened() = reset()

/** The date as this formatter's pattern shows it. */
fun DateFormatter.formatDate(date: LocalDate): String = DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(date)

/** The date written with this formatter's pattern, or null when [text] is no such date. */
fun DateFormatter.parseDate(text: String): LocalDate? =
    try {
        LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
    } catch (e: DateTimeParseException) {
        null
    }

/** Text patterns of the form fields. */
object InputPatterns {
    /** Any text with at least one visible character. */
    val TEXT = Regex(".*\\S.*", RegexOption.DOT_MATCHES_ALL)

    /** A dd/MM/yyyy date. */
    val DATE = Regex("\\d{2}/\\d{2}/\\d{4}")
}

/** How a field's text is typed. */
class FieldInputFormat {
    enum class Kind {
        Text, Date, Phone, Email;

        /** The kinds under the upper-case names some forms use. */
        companion object {
            val TEXT = Text
            val EMAIL = Email
        }
    }
}

/** Whether a field's text can be saved. */
class FieldValidity(private val valid: Boolean) {
    fun isValid(): Boolean = valid
}

/**
 * Model of a text field of the form: [text] is what was typed (passed through [formatInput]);
 * it is valid when it matches [pattern], or is empty and [optional]. [onChange] hears every
 * change. [view] is the field's view proxy.
 */
open class FormTextField(
    label: String?,
    private val optional: Boolean,
    @Suppress("UNUSED_PARAMETER") handler: SearchQueryHandler?,
    kind: FieldInputFormat.Kind?,
    private val errorLabel: String?,
    maxLength: Int?,
    private val pattern: Regex?,
    @Suppress("UNUSED_PARAMETER") googlePlace: Boolean,
    private val onChange: ((Event) -> Unit)?
) : CoroutineLauncher<TextInputFieldProxy>() {

    /** A change of the field's text. */
    class Event(val text: String?)

    var text: String? = null
        private set

    val view: TextInputFieldProxy = TextInputFieldProxy(
        true, false, false, maxLength, label, null, null, { typed -> onTyped(typed) },
        when (kind) {
            // The phone pad: digits and the slashes of a dd/MM/yyyy date.
            FieldInputFormat.Kind.Date -> ReturnRepository.InputType.Phone
            FieldInputFormat.Kind.Phone -> ReturnRepository.InputType.Phone
            FieldInputFormat.Kind.Email -> ReturnRepository.InputType.Email
            else -> ReturnRepository.InputType.Text
        }
    )

    override fun getScreen(): TextInputFieldProxy = view

    /** Rewrites typed text (e.g. adds separators); the text as typed by default. */
    open fun formatInput(string: String?): String? = string

    /** Whether [text] (not empty) can be saved. */
    protected open fun accepts(text: String): Boolean = pattern?.matches(text) ?: true

    val validity: FieldValidity
        get() {
            val current = text
            return FieldValidity(if (current.isNullOrEmpty()) optional else accepts(current))
        }

    fun setText(newText: String?) {
        val formatted = formatInput(newText)
        text = formatted
        view.text = formatted
        showError()
    }

    private fun onTyped(typed: String) {
        val formatted = formatInput(typed)
        if (formatted == text) return
        text = formatted
        if (formatted != typed) view.text = formatted
        showError()
        onChange?.invoke(Event(formatted))
    }

    private fun showError() {
        view.error = if (validity.isValid()) null else errorLabel
    }
}

/** Model of a two-choice radio (civility): [checked] is true when the first label is chosen. */
class CivilityToggleModel(trueLabel: String, falseLabel: String, private val onChange: () -> Unit) :
    CoroutineLauncher<RadioBooleanComponent>() {

    var checked: Boolean = false
        private set

    val view: RadioBooleanComponent =
        Services.primaryService.buildRefundRecord(falseLabel, { value -> checked = value; onChange() }, null, trueLabel, false)

    override fun getScreen(): RadioBooleanComponent = view

    fun setChecked(value: Boolean) {
        checked = value
        view.value = value
    }
}

/** Shows [value] as the chosen answer (none when null). */
fun Toggle.setChecked(value: Boolean?) {
    setFavorite(value)
}

/** Confirmation dialogs. */
object ConfirmDialog {
    /** Asks to confirm [message] in [modal]; "yes" runs [onConfirm]. */
    fun show(modal: AlertModel, message: String, onConfirm: () -> Unit) {
        val labels = Services.labels
        modal.confirm(message, null, labels.transverseOui(), labels.transverseNon(), onConfirm)
    }
}

/** Errors of a screen's tasks shown on the screen. */
object ScreenDialogs {
    fun attach(screen: CoroutineLauncher<*>) = ScreenRegistry.register(screen)
}

/** The screen's own scope, in which its models run. */
val StackScreen<*>.fragment: kotlinx.coroutines.CoroutineScope get() = this

/** The personal information data source (read and update the user). */
fun app.di2.ComponentContract.createRepository(scope: app.di2.AppCoroutineContext, connectedConf: state.ConnectedConf): UserInfoRepository =
    createAccountSource(scope, connectedConf)

// The parts of the personal information form, as its base ends them.
internal val PersonalInfosViewModel.actionButton: app.product.ui.TitledActionItem get() = titleBarPart
internal val PersonalInfosViewModel.formFields: AlertModel get() = modalPart
internal val PersonalInfosViewModel.birthDateField: FormTextField get() = birthDatePicker
internal val PersonalInfosViewModel.optInSwitch: CivilityToggleModel get() = switch1
internal val PersonalInfosViewModel.pendingActions: app.screens2.ProgressPanel? get() = progress
internal val PersonalInfosViewModel.phoneField: FormTextField get() = phoneFieldPart
internal val PersonalInfosViewModel.newsletterToggle: app.product.ui.ToggleItem get() = switch3
internal val PersonalInfosViewModel.addressOptions: ChoiceListField<Indicatif> get() = opts
internal val PersonalInfosViewModel.countryField: phone.format.PhoneNumberField get() = numberFieldPart
internal val PersonalInfosViewModel.emailField: FormTextField get() = emailFieldPart

// Labels of the personal information form.
fun app.strings.AndroidStringProvider.personalInfosTitle(): String = monCompteParametresInfoPerso()
fun app.strings.AndroidStringProvider.civilityTitle(): String = monCompteParametresAdressesGenreM()
fun app.strings.AndroidStringProvider.civilitySubtitle(): String = monCompteParametresAdressesGenreF()
fun app.strings.AndroidStringProvider.emailError(): String = monCompteParametresInfoPersoPrenomErreur()
fun app.strings.AndroidStringProvider.phoneLabel(): String = monCompteParametresInfoPersoNom()
fun app.strings.AndroidStringProvider.phoneError(): String = monCompteParametresInfoPersoNomErreur()
fun app.strings.AndroidStringProvider.birthDateLabel(): String = monCompteParametresInfoPersoDateNaissance()
fun app.strings.AndroidStringProvider.birthDateError(): String = monCompteParametresInfoPersoDateNaissanceErreur()
fun app.strings.AndroidStringProvider.phoneNumberLabel(): String = monCompteParametresInfoPersoNumeroTel()
fun app.strings.AndroidStringProvider.phoneNumberError(): String = monCompteParametresInfoPersoNumeroTelErreur()
fun app.strings.AndroidStringProvider.optInTitle(): String = monCompteParametresInfoPersoOptInClasseVerteDesc()
fun app.strings.AndroidStringProvider.optInLabel(): String = monCompteParametresInfoPersoOptInOui()
fun app.strings.AndroidStringProvider.optInDescription(): String = monCompteParametresInfoPersoOptInNon()
