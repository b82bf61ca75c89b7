package app.shop

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ListScreen
import app.ui.binding.SingleTextBinding
import app.ui.binding.TitledListBinding
import app.utils.setOnClick
import shop.SubCategoryTapListener

/** Bound view of a sub-category of the shop navigator: its label and its tap. */
class ItemBinder(
    proxy: ItemDelegate<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: SingleTextBinding
) : BindingScreen<SingleTextBinding>(proxy, activity, fragment, binding) {

    var label: String? = null
        set(value) {
            field = value
            binding.rootView.text = value
        }

    var onTap: SubCategoryTapListener? = null
        set(value) {
            field = value
            binding.rootView.setOnClick(value?.let { listener -> { listener.onTapSubCategory() } }, true, 500L)
        }
}

/** Binds the list into [view] (the section's recycler). */
fun ListScreen.createScreen(activity: HostActivity, fragment: Fragment?, view: androidx.recyclerview.widget.RecyclerView): BindingScreen<*> =
    attach(activity, fragment, view)

/** Asks the list to reload its rows. */
fun ListScreen.refreshItems() = refresh()

/** Asks a view proxy to drop its bound views (a button's, a box's). */
fun ItemDelegate<*>.refreshItems() = refresh()
