/*
 * Holds the shop-the-look views for a ShopTheLookBinder and, on creation, uses a PagerSnapHelper
 * to make the item list settle on one item at a time.
 */
package app.shop

import androidx.fragment.app.o_2
import androidx.recyclerview.widget.PagerSnapHelper as w_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ItemsDialogBinding

class ShopTheLookViewHolder(
    private val proxy: ShopTheLookBinder, activity: HostActivity,
    fragmentManager: o_2?, binding: ItemsDialogBinding
) : BoundComponentView<ItemsDialogBinding>(proxy, activity, fragmentManager, binding) {

    override val componentHost: ComponentFragment<*> get() = proxy

    init {
        // A snap helper can only be attached while no fling listener is set
        val snapHelper = w_2()
        // If a fling listener is already set, no snap helper is attached and the list scrolls
        // without snapping.
        binding.items.takeIf { it.onFlingListener == null }?.let {
            snapHelper.attachToRecyclerView(binding.items)
        }
    }
}
