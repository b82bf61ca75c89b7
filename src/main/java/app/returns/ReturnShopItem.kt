/*
 * Expandable list item for a relay shop. It inflates the shop layout, nests the relay-point screen
 * into binding.relayItem, and routes row taps to the optional select listener. Expansion is held
 * in openState, seeded from the constructor and changed only through setToggled. A
 * ShopChevronUpdater observes that state to show or hide the content and swap the chevron. Taps do
 * not toggle the state themselves.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.account.RowViewHolder
import returns.RelaySelectListener
import returns.createScreen
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ReturnMapBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class ReturnShopItem(
    private val returnMapRelayItem: RelayPointScreen,
    private val onTap: RelaySelectListener?,
    expanded: Boolean
): ItemDelegate<ReturnMapBinding>(), ReturnToggleView
{
    @get:LayoutRes
    override val layoutId: Int? = R.layout.return_shop_item

    override fun bindView(view: View): ReturnMapBinding {
        return ReturnMapBinding.bind(view)
    }

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ReturnMapBinding
    ): BindingScreen<*> {
        val holder = RowViewHolder(this, activity, fragment, binding)
        // The relay-point screen is created against binding.relayItem and kept among the holder's
        // children.
        val v = returnMapRelayItem.createScreen(activity, fragment, binding.relayItem)
        holder.children.add(v)

        // observe state changes to render changes
        holder.setOnClick(onTap?.let { it::invoke })
        holder.observe(openState, ShopChevronUpdater(holder))

        return holder
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): ReturnMapBinding {
        val view = inflater.inflate(R.layout.return_shop_item, container, false)
        container.addView(view)
        val binding = ReturnMapBinding.bind(view)
        // The hash-code tag links the inflated root back to this delegate.
        binding.root.setTag(hashCode())
        return binding
    }

    // isToggled reads this value directly, so it reflects the last setToggled call even before any
    // presenter exists.
    private val openState = LiveDataProperty(expanded)
    private var open by openState

    override fun isToggled(): Boolean = open

    override fun setToggled(value: Boolean) {
        open = value
    }
}
