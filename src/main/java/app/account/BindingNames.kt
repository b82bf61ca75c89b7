package app.account

import androidx.appcompat.widget.AppCompatButton
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.PoshmarkBinding
import app.ui.binding.TransactionItemBinding
import app.utils.setOnClick
import app.utils.setVisible

// The names the account rows give their binding's views.

/** The order details block: cancel, contact and bill buttons, Poshmark footer and info. */
internal val PoshmarkBinding.btnCancel: AppCompatButton get() = cancelButton
internal val PoshmarkBinding.btnContact: LinearLayout get() = contactLayout
internal val PoshmarkBinding.btnSeeBill: AppCompatButton get() = seeBillButton
internal val PoshmarkBinding.poshmarkFooter: TextView get() = footer
internal val PoshmarkBinding.poshmarkInfo: LinearLayout get() = infoLayout

/** One order row of the orders list. */
internal val TransactionItemBinding.amount: TextView get() = tvAmount
internal val TransactionItemBinding.date: TextView get() = tvDate
internal val TransactionItemBinding.itemCount: TextView get() = tvNbItems
internal val TransactionItemBinding.number: TextView get() = tvNumber
internal val TransactionItemBinding.status: TextView get() = tvStatus
internal val TransactionItemBinding.trackingButton: AppCompatButton get() = btnTracking

/** The bound view of the order details block, under the name the block's handlers use. */
typealias OrderDetailsPresenter = ContactFooterView

/** The signed-in settings header: the user's e-mail. */
internal val app.ui.binding.ConnectedListBinding.tvEmail: TextView get() = connectedUserEmail

/** The wish list page's divider between the alerts and the wish list. */
internal val app.ui.binding.WishListBinding.divider: app.ui.binding.SingleViewBinding get() = separator

/** The views bound inside a screen's view, under the name the settings screen uses. */
internal val app.screens2.BindingScreen<*>.holders: MutableList<app.screens2.BindingScreen<*>> get() = children

/** Binds a tap handler to a view, debounced like every other tap (see setOnClick). */
internal object ClickBinder {
    fun bind(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delay: Long) {
        view.setOnClick(onClick, debounce, delay)
    }
}

/** The bound orders list view, under the name the orders screen's observers use. */
typealias OrdersHolderState = MessageActionsHolder

/** Opens [url] outside the app (the orders screen's name for openUrl). */
internal fun MessageActionsHolder.openExternal(url: String) = openUrl(url)

/** Binds this proxy to a part of its parent's binding (the name some screens use for attach). */
internal fun <B : Any> app.screens2.ItemDelegate<B>.attachTo(activity: app.screens2.HostActivity, fragment: androidx.fragment.app.Fragment?, binding: B) =
    attach(activity, fragment, binding)

/** Sends [message] to the views observing this flow (the name some screens use for emit). */
internal fun <D> lifecycle.state.EventFlow<D>.tryEmit(message: D) = emit(message)

/** The view helpers under the names the orders screen calls them by. */
internal object ViewUtils {
    fun setVisible(view: android.view.View, visible: Boolean) = view.setVisible(visible)

    fun setOnClick(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delay: Long) =
        view.setOnClick(onClick, debounce, delay)
}

/** Builds this proxy's view on a part of its parent's binding (the name some screens use for attach). */
internal fun <B : Any> app.screens2.ItemDelegate<B>.createScreen(activity: app.screens2.HostActivity, fragment: androidx.fragment.app.Fragment?, binding: B) =
    attach(activity, fragment, binding)

/** The help screen's root layout. */
internal val app.ui.binding.ContactButtonsBinding.rootLayout: android.widget.LinearLayout get() = rootView

/** The help screen's view actions under the names its observers use. */
internal fun ContactActionsHolder.openExternalNavigator(url: String) = openUrl(url)

internal fun ContactActionsHolder.toast(message: String, long: Boolean) = showToast(message, long)
