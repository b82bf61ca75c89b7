/*
 * Binds a RefreshListBinding list to the stock-alerts screen and adds item touch gestures to its
 * RecyclerView through an ItemTouchCallback built from the list presenter, which may be null. The
 * screen passed as proxy also serves as the component host.
 */
package app.wishlist

import androidx.fragment.app.o_2
import androidx.recyclerview.widget.ItemTouchHelper
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.ListPresenter
import app.ui.binding.RefreshListBinding

class WishListListPresenter(
    private val proxy: wishlist.StockAlertsScreen,
    activity: HostActivity,
    fragmentManager: o_2?,
    binding: RefreshListBinding,
    listPresenter: ListPresenter?,
) : BoundComponentView<RefreshListBinding>(proxy, activity, fragmentManager, binding) {

    init {
        val callback = ItemTouchCallback(listPresenter)
        ItemTouchHelper(callback).attachToRecyclerView(binding.list)
    }

    override val componentHost: ComponentFragment<*>
        get() = proxy
}
