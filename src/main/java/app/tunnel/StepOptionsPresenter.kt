/*
 * A component view for the promo codes screen that adds swipe handling to its list. The
 * ItemTouchHelper is set up in init, so rows respond to swipes from construction on, and
 * swipeListener is passed to ItemTouchCallback even when it is null.
 */
package app.tunnel

import androidx.fragment.app.o_2
import androidx.recyclerview.widget.ItemTouchHelper

import app.ui.binding.PromoCodesBinding
import app.screens2.BoundComponentView
import app.screens2.HostActivity
import app.screens2.ListPresenter
import app.wishlist.ItemTouchCallback

class StepOptionsPresenter(
    private val proxy: PromoCodesScreen,
    activity: HostActivity,
    owner: o_2?,
    binding: PromoCodesBinding,
    swipeListener: ListPresenter?
) : BoundComponentView<PromoCodesBinding>(proxy, activity, owner, binding) {

    init {
        // Enables swipe gestures on the list rows
        ItemTouchHelper(ItemTouchCallback(swipeListener)).attachToRecyclerView(binding.list)
    }

    override val componentHost get() = proxy
}
