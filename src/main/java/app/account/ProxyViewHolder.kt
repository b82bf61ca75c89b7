/*
 * Holds one component fragment with its view binding, for five fragment types. Each constructor
 * passes the delegate to the base class, keeps it as proxy and records a kind number.
 * componentHost later casts the proxy back to its type by that kind.
 */
package app.account

import android.graphics.Paint
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.returns.CancelReturnItem
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.shop.CustomizeProductDelegate
import app.tunnel.PromoCodesItem
import app.ui.binding.DialogBinding
import app.ui.binding.ListLoaderBinding3
import app.ui.binding.ListScreenBinding2
import app.ui.binding.PagerBinding
import app.ui.binding.PagerBinding2

internal class ProxyViewHolder: BoundComponentView<ViewBinding> {
    /**
     * The delegate from the constructor, set together with kind so that the two always agree.
     */
    private val proxy: ComponentFragment<*>
    /**
     * Fixed per constructor: 0 for AccountConnectedScreen2, 1 for DiscountsScreen, 2 for
     * CancelReturnItem, 3 for CustomizeProductDelegate and 4 for PromoCodesItem.
     */
    private val kind: Int

    @JvmOverloads
    constructor(
        delegate: AccountConnectedScreen2,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: PagerBinding
    ) :
            super(delegate as ComponentFragment<ViewBinding>, activity, fragmentParent, binding) {
        kind = 0
        proxy = delegate
    }

    @JvmOverloads
    constructor(
        delegate: DiscountsScreen,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: PagerBinding2
    ) :
            super(delegate as ComponentFragment<ViewBinding>, activity, fragmentParent, binding) {
        kind = 1
        proxy = delegate
    }

    @JvmOverloads
    constructor(
        delegate: CancelReturnItem,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: DialogBinding
    ) :
            super(delegate as ComponentFragment<ViewBinding>, activity, fragmentParent, binding) {
        kind = 2
        proxy = delegate
        // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags underlines the cancel button's
        // text and keeps its other flags.
        binding.cancelButton.paintFlags = binding.cancelButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @JvmOverloads
    constructor(
        delegate: CustomizeProductDelegate,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: ListLoaderBinding3
    ) :
            super(delegate as ComponentFragment<ViewBinding>, activity, fragmentParent, binding) {
        kind = 3
        proxy = delegate
    }

    @JvmOverloads
    constructor(
        delegate: PromoCodesItem,
        activity: HostActivity,
        fragmentParent: Fragment?,
        binding: ListScreenBinding2
    ) :
            super(delegate as ComponentFragment<ViewBinding>, activity, fragmentParent, binding) {
        kind = 4
        proxy = delegate
    }

    /**
     * Because kind and proxy come from the same constructor, each cast matches the stored object.
     * For example, a holder built with a DiscountsScreen has kind 1 and returns it as a
     * DiscountsScreen, and kind 4 falls to the else branch.
     */
    override val componentHost: ComponentFragment<*>
        get() = when (kind) {
            0 -> proxy as AccountConnectedScreen2
            1 -> proxy as DiscountsScreen
            2 -> proxy as CancelReturnItem
            3 -> proxy as CustomizeProductDelegate
            else -> proxy as PromoCodesItem
        }

}
