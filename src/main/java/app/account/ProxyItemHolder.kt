/*
 * Bound view holder shared by three component fragments. Each constructor stores a kind and the
 * fragment: 0 for AddressesScreen with ListBinding, 1 for AddAlertStockBinder with
 * ColorSizeBinding, 2 for StepOptionsFactory with ListActionBinding. componentHost casts the
 * fragment back according to kind.
 */
package app.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tunnel.StepOptionsFactory
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.shop.AddAlertStockBinder
import androidx.viewbinding.ViewBinding
import app.ui.binding.ColorSizeBinding
import app.ui.binding.ListActionBinding
import app.ui.binding.ListBinding

class ProxyItemHolder : BoundComponentView<ViewBinding> {

    val kind: Int
    val proxy: ComponentFragment<*>

    constructor(proxy: AddAlertStockBinder, activity: HostActivity, fm: Fragment?, binding: ColorSizeBinding) : super(proxy as ComponentFragment<ViewBinding>, activity, fm, binding) {
        this.kind = 1
        this.proxy = proxy
    }

    constructor(proxy: StepOptionsFactory, activity: HostActivity, fm: Fragment?, binding: ListActionBinding) : super(proxy as ComponentFragment<ViewBinding>, activity, fm, binding) {
        this.kind = 2
        this.proxy = proxy
    }

    constructor(proxy: AddressesScreen, activity: HostActivity, fm: Fragment?, binding: ListBinding) : super(proxy as ComponentFragment<ViewBinding>, activity, fm, binding) {
        this.kind = 0
        this.proxy = proxy
    }

    /**
     * Only the constructors set kind, so the else branch is reached only for kind 2.
     */
    override val componentHost: ComponentFragment<*> get() =
            when (kind) {
                0 -> proxy as AddressesScreen
                1 -> proxy as AddAlertStockBinder
            else -> proxy as StepOptionsFactory
        }
    }
