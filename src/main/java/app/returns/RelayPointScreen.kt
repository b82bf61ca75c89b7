/*
 * List item showing one relay point: its address, shop name, opening days and whether it is
 * visible. Callers push values through the ReturnAddressForm setters, which only write into three
 * LiveDataProperty states. createPresenter binds the item layout, attaches the days view and
 * registers one observer per state, so the views follow those states and are never set directly by
 * the setters.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.ClickableBinding
import returns.bindChild
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.StoreHoursItemBinding
import com.octobre.android.R
import lifecycle.state.LiveDataProperty

class RelayPointScreen(
    private val days: BoxView,
) : ItemDelegate<StoreHoursItemBinding>(), ReturnAddressForm {

    /**
     * address starts empty and can become null through setAddressText. name starts empty, and visible
     * starts false.
     */
    private val addressState = LiveDataProperty<String?>("")
    private var address by addressState
    private val nameState = LiveDataProperty("")
    private var name by nameState
    private val visibleState = LiveDataProperty(false)
    private var shown by visibleState

    /**
     * Matches the resource the private inflate uses, so layoutRes and the inflated view agree.
     */
    private val layout = R.layout.return_map_relay_item
    override val layoutRes: Int? get() = layout
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): StoreHoursItemBinding = inflate(inflater, parent, true)
    override fun bindView(view: View) = StoreHoursItemBinding.bind(view)

    /**
     * Inflates detached, adds the view to parent only when asked and parent is non-null, and tags
     * the root with this delegate's hash code.
     */
    private fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) : StoreHoursItemBinding {
        return inflater.inflate(R.layout.return_map_relay_item, parent, false).let { view ->
            if (attachToParent) parent?.addView(view)
            StoreHoursItemBinding.bind(view).also {
                it.root.tag = hashCode()
            }
        }
    }

    override fun createPresenter(
        activity: HostActivity,
        fragment: o_2?,
        binding: StoreHoursItemBinding,
    ): BindingScreen<*> {
        return ClickableBinding(
            this,
            activity,
            fragment,
            binding
        ).apply {
            // The opening days get their own child screen bound to the days layout.
            bindChild(days, binding.daysLayout)

            observe(addressState, ReturnTitleSetter(this))
            observe(nameState, SetTextAction(this))
            observe(visibleState, SetVisibleAction(this))
        }
    }

    override fun setAddressText(addressText: String?) {
        address = addressText
    }
    /**
     * The shop's name is stored in name, so it is the value SetTextAction receives.
     */
    override fun setShopName(shopName: String) {
        name = shopName
    }
    override fun setVisible(visible: Boolean) {
        shown = visible
    }
}
