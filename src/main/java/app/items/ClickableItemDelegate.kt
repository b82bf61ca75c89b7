/*
 * Binds the clickable_item layout as a list row: each created presenter is a ClickableBinding over
 * the row's binding, and the row's root view gets onTap as its click action.
 */
package app.items

import android.view.View
import androidx.fragment.app.Fragment
import app.account.ClickableBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ClickableItemBinding
import app.utils.setOnClick
import com.octobre.android.R

/** A clickable list row (layout clickable_item): a tap runs [onTap]. */
class ClickableItemDelegate(private val onTap: (() -> Unit)?) : ItemDelegate<ClickableItemBinding>() {

    override val layoutId: Int? get() = R.layout.clickable_item

    override fun bindView(view: View): ClickableItemBinding = ClickableItemBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ClickableItemBinding): BindingScreen<*> =
        ClickableBinding(this, activity, fragment, binding).also {
            // Set inside also, so the ClickableBinding is returned only after the root view's
            // click action is in place.
            binding.root.setOnClick(onTap, true, 500L)
        }
}
