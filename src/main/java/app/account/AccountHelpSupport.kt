package app.account

import app.di2.ComponentContract
import app.di2.Services
import app.richtext.ColorValue
import app.richtext.Transition
import app.screens.WebPageModel
import app.screens2.CoroutineLauncher
import app.screens2.StackScreen
import app.strings.DefaultColorTheme
import app.ui.ButtonField
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import state.Navigator
import text.TextFormat

// Pieces of the help screen (contact buttons) and of the screen models of the account.

/** Model of a button of a screen: [delegate] (also [action]) is the button's view proxy. */
class ButtonModel : CoroutineLauncher<ButtonField>() {

    @JvmField
    val delegate: ButtonField = ButtonField()

    val action: ButtonField get() = delegate

    override fun getScreen(): ButtonField = delegate
}

/** Hides or shows a button. */
fun ButtonField.setHidden(hidden: Boolean) {
    this.hidden = hidden
}

/** Closes this screen (removes it from its stack; a screen in no stack, e.g. a tab page, stays). */
fun StackScreen<*>.finish(transition: Transition?) {
    if (stack != null) removeFromStack(transition)
}

/** Opens [screen] over this one. */
fun StackScreen<*>.navigate(screen: StackScreen<*>) = navigateTo(screen)

/** Runs [onChanged] with every value of [flow] while this model lives. */
fun <D> CoroutineLauncher<*>.collect(flow: Flow<D>, onChanged: (D) -> Unit): Job = observe(flow, onChanged)

/** Fills a label's placeholders (same as [TextFormat.format]). */
fun TextFormat.fill(format: String, vararg args: Any?): String = format(format, *args)

/** The help view: contact buttons and the actions they hand to other apps. */
typealias HelpView = ProductListView

/** Opens a WhatsApp conversation with [phoneNumber], the message prefilled with [message]. */
fun ProductListView.openLink(phoneNumber: String, message: String?) = openWhatsApp(phoneNumber, message)

/** Labels of the contact buttons. */
object ContactLabels {
    /** "Write to us at %s": the e-mail button's text. */
    val format: String get() = Services.texts.oMonCompteAideContactCTAEMail()
}

/** A link the help screen cannot open itself: shown in a web page screen over [screen]. */
class LinkerListener(private val screen: StackScreen<*>) : (String) -> Unit {
    override fun invoke(url: String) {
        screen.navigateTo(WebPageModel(Services.texts.helpTitle(), url))
    }
}

/** The web page screen of the help's FAQ button. */
@Suppress("FunctionName")
fun WebLinkScreen(title: String, url: String?, withReload: Boolean, style: WebLinkStyle): WebPageModel =
    WebPageModel(title, url, withReload, style == WebLinkStyle.Plain)

/** How a help web page is shown: [Default] with the site's chrome, [Plain] without. */
enum class WebLinkStyle { Default, Plain }

/** The colours of the app. */
val Services.theme: DefaultColorTheme get() = Services.colors

/** The status bar colour of the account screens. */
fun DefaultColorTheme.statusBarColor(): ColorValue = primaryColor()

/** The contact data of the chosen country (help screen). */
class HelpContactSource(private val confState: Navigator) {
    private val misc get() = confState.country.misc

    /** The FAQ page of the site. */
    fun webUrl(): String? = confState.country.urls.faq

    /** The link of the written conversation with the customer service. */
    fun phone(): String? = misc.contactLink

    /** The e-mail address of the customer service. */
    fun email(): String? = misc.email

    /** The phone number of the customer service (WhatsApp). */
    fun phoneNumber(): String? = misc.phone
}

/** The contact data source of the help screen for [confState]. */
@Suppress("UNUSED_PARAMETER")
fun ComponentContract.create(owner: Any?, confState: Navigator): HelpContactSource = HelpContactSource(confState)

/** OAuth names used by the help screen's model factory call. */
object OAuthTokenExchanger {
    const val RESPONSE_TYPE_CODE = "code"
}

internal val AccountViewModel.headerModel: app.product.ui.TitledActionItem get() = headerPart
internal val AccountViewModel.firstNameField: app.returns.ReturnPeriodDelegate get() = emailButtonPart
internal val AccountViewModel.lastNameField: app.returns.ReturnPeriodDelegate get() = faqButtonPart
internal val AccountViewModel.emailField: app.returns.ReturnPeriodDelegate get() = whatsAppButtonPart

/** Tracks the view of a page (same as a screen view). */
fun tracking.SegmentTracker.trackPage(title: String, pageId: Int, breadcrumb: String, isRoot: Boolean) =
    trackScreen(title, pageId, breadcrumb, isRoot)
