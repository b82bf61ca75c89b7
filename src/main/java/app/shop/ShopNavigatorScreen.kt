package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.RowViewHolder
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ShopNavigatorBinding
import com.octobre.android.R

class ShopNavigatorScreen(private val box: BoxView) : ItemDelegate<ShopNavigatorBinding>(), ProductDetailContract {
    override fun bindView(view: View): ShopNavigatorBinding = ShopNavigatorBinding.bind(view)

    override fun bindScreen(
        hostActivity: HostActivity,
        parentScreen: Fragment?,
        binding: ShopNavigatorBinding
    ) = RowViewHolder(this, hostActivity, parentScreen, binding).apply {
        // The box is the only child, so refreshItems delegates to it alone.
        children.add(box.attach(hostActivity, parentScreen, binding.box))
    }

    /**
     * Unlike FiltersScreen, this always attaches to the given parent. It inflates without
     * attaching, then adds the view explicitly.
     */
    override fun inflateView(layoutInflater: LayoutInflater, parent: ViewGroup): ShopNavigatorBinding =
        layoutInflater.inflate(layoutId, parent, false).let {
            parent.addView(it)
            ShopNavigatorBinding.bind(it).apply {
                // The root is tagged with the identity of the owning screen
                root.setTag(this@ShopNavigatorScreen.hashCode())
            }
        }

    override fun refreshItems() = box.refreshItems()

    override val layoutId: Int = R.layout.shop_navigator
}
