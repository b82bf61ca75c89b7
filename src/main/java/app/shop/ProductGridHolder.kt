/*
 * Sets up the shop list RecyclerView as a two-column grid and decorates it with FullSpanCheckView,
 * which receives the same GridLayoutManager. Device actions are delegated to DeviceActionsImpl,
 * and componentHost exposes the proxy.
 */
package app.shop

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.richtext.Dimension
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ShopListBinding
import com.octobre.android.R
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl

class ProductGridHolder(
    private val proxy: DataBindingProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ShopListBinding) : BoundComponentView<ShopListBinding>(proxy, activity, fragment, binding), DeviceActions by DeviceActionsImpl(activity, fragment, binding.rootView)
{
    init
    {
        binding.list.apply()
        {
            // The manager is created once here, installed as the list's layoutManager inside also,
            // and then handed to the decoration.
            addItemDecoration(FullSpanCheckView(GridLayoutManager(context, 2).also { gridManager ->

            layoutManager = gridManager.also { layoutManager ->

                layoutManager.spanSizeLookup = ShopSpanSizeLookup(this@ProductGridHolder).apply()
                {
                    // With span caches on, GridLayoutManager reuses computed span positions, so
                    // changed span sizes need invalidateSpanIndexCache on the lookup.
                    isSpanIndexCacheEnabled = true
                    isSpanGroupIndexCacheEnabled = true
                }
            } }, this@ProductGridHolder.context).apply()
            {
                backgroundColor = this@ProductGridHolder.context.getColor(R.color.white_transparent)
                bottomDivider = Dimension(10).toPixels(this@ProductGridHolder.context)
            })
        }
    }

    override val componentHost: ComponentFragment<*> get() = proxy
}
