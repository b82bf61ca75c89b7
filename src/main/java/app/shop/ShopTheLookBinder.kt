/*
 * Builds the shop-the-look screen by inflating or binding the shop_the_look_screen layout into an
 * ItemsDialogBinding and wrapping it in a ShopTheLookViewHolder whose one child is the attached
 * item list. The close tap is wired to onTapClose in bind. Releasing the screen runs the base
 * release first and then refreshes the list.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.binding.ItemsDialogBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity
import extensions.setDebouncedClickListener

class ShopTheLookBinder(
    private val visibilityListener: Lifecycle,
    private val items: ListScreen,
    private val onTapClose: () -> Unit,
) : ComponentFragment<ItemsDialogBinding>(), ProductDetailEvents {

    override val presenter: Lifecycle get() = visibilityListener

    override val layoutId: Int = R.layout.shop_the_look_screen

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun bindView(view: View): ItemsDialogBinding = ItemsDialogBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemsDialogBinding {
        // Passing true adds the new view to parent, whereas createBinding inflates with no parent
        // and leaves the view detached.
        return inflateShopTheLook(inflater, parent, true)
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateShopTheLook(inflater, null, false)
    }

    override fun createComponentView(activity: HostActivity, fragmentManager: o_2?, binding: ItemsDialogBinding): BoundComponentView<ItemsDialogBinding> =
        bind(activity, fragmentManager, binding as ItemsDialogBinding)

    fun bind(activity: HostActivity, fragmentManager: o_2?, binding: ItemsDialogBinding) =
        ShopTheLookViewHolder(this, activity, fragmentManager, binding).apply {
            children += items.attach(activity, fragmentManager, binding.items)
            // The close tap goes through a debounced listener with a 500 ms window.
            binding.closeButton.setDebouncedClickListener(onTapClose, true, 500L)
        }

    fun inflateShopTheLook(inflater: LayoutInflater, parent: ViewGroup?, isAtRoot: Boolean): ItemsDialogBinding {
        // The view is inflated unattached and added by hand, so the parent still supplies its
        // layout params. If isAtRoot is true and parent is null, the next line throws
        // NullPointerException.
        val binding = inflater.inflate(R.layout.shop_the_look_screen, parent, false)
        if (isAtRoot) parent!!.addView(binding)
        return ItemsDialogBinding.bind(binding).apply {
            val tagId = this@ShopTheLookBinder.hashCode()
            // All roots this binder inflates carry the same tag.
            root.tag = tagId
        }
    }

    /**
     * Returns whatever super.release() returns, and refresh runs only after the base release has
     * finished.
     */
    override fun release() = super.release().also { items.refresh() }
}
