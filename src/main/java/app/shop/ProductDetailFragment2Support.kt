package app.shop

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.TextView
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.screens2.ScreenContract
import app.screens2.ScreenOverlayFragment
import app.snackbar.BottomSheet
import app.snackbar.DialogHolder
import app.ui.binding.ProductDetailBinding
import lifecycle.state.ObservableLiveData
import product.detail.BottomSheetItem

/** The pull-to-refresh layout of the product page. */
val ProductDetailBinding.swipeRefresh: SwipeRefreshLayout get() = boxLayoutRefresh

val ProductDetailBinding.tvProductSubtitle: TextView get() = tvProductSubTitle

/** Binds [view] (a child's slot in its parent's layout) with this proxy and builds its view. */
fun <B : Any> ItemDelegate<B>.attachToView(activity: HostActivity, fragment: Fragment?, view: View): BindingScreen<*> =
    attach(activity, fragment, bindView(view))

/** Shows the screen of this sheet as a bottom sheet over the view it is attached in. */
fun BottomSheet.attach(activity: HostActivity, fragment: Fragment?, binding: Unit): BindingScreen<*> =
    BottomSheetItem(this).attach(activity, fragment, binding)

/** Shows the screen of this holder as a dialog over the view it is attached in. */
fun DialogHolder.attach(activity: HostActivity, fragment: Fragment?, binding: Unit): BindingScreen<*> =
    DialogItem(this).attach(activity, fragment, binding)

/** View side of a [DialogHolder]: a user cancel clears the holder and its screen's link to it. */
class DialogItem(private val holder: DialogHolder) : ItemDelegate<Unit>() {
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Unit): BindingScreen<*> =
        Overlay(this, activity, fragment).also { view ->
            ScreenOverlayFragment.bind(view, holder.host.owner, true) {
                holder.screen?.dialog = null
                holder.screen = null
                holder.host.setOwner(null)
            }
        }

    private class Overlay(proxy: DialogItem, activity: HostActivity, fragment: Fragment?) :
        BindingScreen<Unit>(proxy, activity, fragment, Unit)
}

/**
 * Keeps a child's view state before its view goes: a list keeps its scroll position (its refresh
 * stores the layout manager state, restored when its view is built again). The other children
 * hold their state in their own properties.
 */
fun ScreenContract.saveState() {
    if (this is ListScreen) refresh()
}

/** A sheet keeps its shown screen in [BottomSheet.shown]; there is no view state to keep. */
fun BottomSheet.saveState() = Unit

/** A dialog holder keeps its shown screen in its host; there is no view state to keep. */
fun DialogHolder.saveState() = Unit

/** Runs [onEvent] for each event of [events] while this view lives. */
fun <D> BindingScreen<*>.observeEvent(events: ObservableLiveData<D>, onEvent: (D) -> Unit) = events.observeMessages(lifecycleOwner, onEvent)
