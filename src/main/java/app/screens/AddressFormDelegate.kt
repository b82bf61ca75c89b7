/*
 * Wraps a paging binding for a screen proxy: it makes the recycler view snap to single pages when
 * constructed, marks the view as dismissable and returns the proxy as its component host.
 */
package app.screens

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2
import androidx.recyclerview.widget.PagerSnapHelper
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.PagesBinding
import app.ui3.SystemInsets

class AddressFormDelegate(proxy: LookBookScreen2, activity: HostActivity, fragmentManager: o_2, binding: PagesBinding) : BoundComponentView<PagesBinding>(proxy, activity, fragmentManager, binding) {

    private val proxy: LookBookScreen2 = proxy
    override val dismissable = true
    // Pushes the header below the top system inset
    override val marginUpdater: ((SystemInsets) -> Unit) = { it ->
        val layoutParams = binding.header.layoutParams
        as ConstraintLayout.LayoutParams
        layoutParams.topMargin = it.impl.getInsets(7).top
    }

    init {
        // This runs once in init, so each delegate's recycler view settles on one page at a time
        // after a fling.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
    }

    override val componentHost: ComponentFragment<*>
        get() = proxy
}
