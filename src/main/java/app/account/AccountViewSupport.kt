package app.account

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ContactButtonsBinding
import app.ui.binding.SingleViewBinding
import app.ui.binding.WishListBinding
import app.utils.setOnClick
import app.utils.setVisible
import device.actions.DeviceActions
import lifecycle.state.EventFlow

// View-side names the account screens use for members that exist under other names.

/** Binds this proxy to [binding], a part of its parent's layout (same as [ItemDelegate.attach]). */
fun <B : Any> ItemDelegate<B>.attachTo(activity: HostActivity, fragment: Fragment?, binding: B): BindingScreen<*> =
    attach(activity, fragment, binding)

/** Same as [attachTo]. */
fun <B : Any> ItemDelegate<B>.createScreen(activity: HostActivity, fragment: Fragment?, binding: B): BindingScreen<*> =
    attach(activity, fragment, binding)

/** Sends [message] to the bound view; it never suspends, so it always succeeds. */
fun <D> EventFlow<D>.tryEmit(message: D): Boolean {
    emit(message)
    return true
}

/** Opens [url] outside the app (browser or the app handling it). */
fun DeviceActions.openExternal(url: String) = openUrl(url)

/** Same as [openExternal]. */
fun DeviceActions.openExternalNavigator(url: String) = openUrl(url)

/** Shows [message] as a toast, long or short. */
fun DeviceActions.toast(message: String, long: Boolean) = showToast(message, long)

/** The help layout's root. */
val ContactButtonsBinding.rootLayout: LinearLayout get() = rootView

/** The line between the alerts and the wish list. */
val WishListBinding.divider: SingleViewBinding get() = separator

/** The orders list's bound view (it carries out the device actions). */
typealias OrdersHolderState = MessageActionsHolder

/** View helpers under the names the account views use. */
internal object ViewUtils {
    fun setOnClick(view: View, onClick: (() -> Unit)?, debounce: Boolean, delay: Long) =
        view.setOnClick(onClick, debounce, delay)

    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
}

/** The saved cards of the user, as the card tasks read them. */
internal val PaymentMethodsScreen.presenter: PaymentCardRepository get() = cardRepository

/** Binds taps of a view to an action. */
internal object ClickBinder {
    /** Taps on [view] run [onTap] (ignored while a tap within [delay] ms ran when [debounce]). */
    fun bind(view: View, onTap: (() -> Unit)?, debounce: Boolean, delay: Long) = view.setOnClick(onTap, debounce, delay)
}
