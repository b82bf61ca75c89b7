package app.account

import app.di2.Services
import app.screens2.BindingScreen
import app.screens2.CoroutineLauncher
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.screens2.StackScreen
import app.snackbar.AlertComponent
import app.snackbar.SnackbarAction
import components.ActionBar
import components.ActionBarComponent
import com.misavo.models.config.SiteUrls
import kotlinx.coroutines.flow.Flow

/**
 * Model of a screen's top bar: its title, and the back button running [onBack]. [item] and
 * [view] are the bar's view proxy.
 */
class TitleBarModel(title: String, onBack: (() -> Unit)? = null) : CoroutineLauncher<ActionBar>() {

    val view: ActionBarComponent = Services.primaryService.createTargetSelector(null, onBack, null, null, title, null)

    val item: ActionBarComponent get() = view

    override fun getScreen(): ActionBar = view

    fun setTitle(title: String) {
        view.title = title
    }
}

/**
 * Model of a screen's alert dialog: [show] opens it, a button runs its action and closes it.
 * [view] and [channel] are the dialog's view proxy.
 */
class AlertModel : CoroutineLauncher<AlertComponent>() {

    val view = AlertComponent()

    val channel: AlertComponent get() = view

    val snackbar: AlertComponent get() = view

    override fun getScreen(): AlertComponent = view

    fun show(alert: ScreenContract.Message.Alert) = view.show(alert)

    fun hide() = view.hide()

    /** Asks to confirm [title]: the main button ([confirmLabel]) runs [onConfirm], the other one only closes. */
    fun confirm(title: String, message: String?, confirmLabel: String, cancelLabel: String, onConfirm: () -> Unit) {
        show(
            ScreenContract.Message.Alert(
                title = title,
                message = message,
                cancelable = true,
                mainButton = SnackbarAction(confirmLabel) { hide(); onConfirm() },
                secondaryButton = SnackbarAction(cancelLabel) { hide() }
            )
        )
    }
}

/** The loader view of a progress panel. */
val ProgressPanel.view: LoaderSection get() = getScreen() as LoaderSection

/** Same as [BindingScreen.children]: the views bound as parts of this one. */
val BindingScreen<*>.holders: MutableList<BindingScreen<*>> get() = children

/** The country site pages of the signed-in settings, as a property. */
val TokenSource.stateFlow: Flow<SiteUrls> get() = stateFlow()

/** The signed-in settings view (user e-mail notice, settings pages). */
typealias ParametersView = NoticeView

/** The saved payment cards view (its busy flag shows the no-card message). */
typealias PaymentMethodsContract = BusyView

/** The navigation stacks, as the account screens read them. */
object Routes {
    /** The screen on top of the root stack, or null when it is empty. */
    fun current(): StackScreen<*>? = SpecHolder.INSTANCE.state.screens.lastOrNull()
}

val Services.routes: Routes get() = Routes

/** The signed-in account tabs view (orders, wish list, returns pager). */
typealias AccountTabsView = WishlistView

/** The pager screen of [pager]'s tabs, shown for the screen model [visibilityListener]. */
fun app.di2.ReturnsService.tabbedView(visibilityListener: app.screens2.Lifecycle, pager: app.screens2.PagerScreen): AccountConnectedScreen2 =
    fetchInvoice(visibilityListener, pager)
