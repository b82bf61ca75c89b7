package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.RowViewHolder
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ShopNavigatorBinding
import app.ui.binding.SingleLayoutBinding
import com.octobre.android.R

class ShopNavigatorScreen(private val box: BoxView) : ItemDelegate<ShopNavigatorBinding>(), ProductDetailContract {
    override fun bindView(view: View): ShopNavigatorBinding = ShopNavigatorBinding.bind(view)

    override fun createPresenter(
        hostActivity: HostActivity,
        parentScreen: Fragment?,
        binding: ShopNavigatorBinding
    ) = RowViewHolder(this, hostActivity, parentScreen, binding).apply {
        // The box is the only child, so release delegates to it alone.
        children.add(box.attach(hostActivity, parentScreen, binding.box))
    }

    /**
     * Unlike FiltersScreen, this always attaches to the given parent. It inflates without
     * attaching, then adds the view explicitly.
     */
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ShopNavigatorBinding =
        layoutInflater.inflate(layoutId, parent, false).let {
            parent.addView(it)
            ShopNavigatorBinding.bind(it).apply {
                // The root is tagged with the identity of the owning screen
                root.setTag(this@ShopNavigatorScreen.hashCode())
            }
        }

    /** Binds to the host's navigator slot (a single_layout include), whose inner layout is the box. */
    fun attach(activity: HostActivity, fragment: Fragment?, slot: SingleLayoutBinding): BindingScreen<*> =
        attach(activity, fragment, ShopNavigatorBinding(slot.root, slot.layout))

    override fun release() {
        box.refresh()
        super.release()
    }

    override val layoutId: Int = R.layout.shop_navigator
}
