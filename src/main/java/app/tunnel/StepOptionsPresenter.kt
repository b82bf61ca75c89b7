package app.tunnel

import androidx.fragment.app.o_2
import androidx.recyclerview.widget.ItemTouchHelper

import app.ui.binding.PromoCodesBinding
import app.ui.steps.ComponentPresenter
import app.screens2.HostActivity
import app.ui.steps.ItemSwipeListener
import app.ui.swipe.SwipeCallback

/**
 * Presents proxy as its component. A null swipeListener is passed to SwipeCallback as it is.
 */
class StepOptionsPresenter(
    private val proxy: StepOptional,
    activity: HostActivity,
    owner: o_2?,
    binding: PromoCodesBinding,
    swipeListener: ItemSwipeListener?
) : ComponentPresenter<PromoCodesBinding>(proxy, activity, owner, binding) {

    init {
        // Enables swipe gestures on the list rows
        ItemTouchHelper(SwipeCallback(host, swipeListener)).attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Returns the same proxy that was given to the base class.
     */
    override fun component() = proxy
}
