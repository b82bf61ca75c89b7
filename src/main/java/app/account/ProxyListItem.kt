package app.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BoundComponentView
import app.screens2.HostActivity
import app.ui.binding.CardsScreenBinding

class ProxyListItem(private val proxy: PaymentMethodsScreen2, activity: HostActivity, fm: Fragment?, binding: CardsScreenBinding)
    : BoundComponentView<CardsScreenBinding>(proxy, activity, fm, binding) {

        /**
         * Returns the PaymentMethodsScreen2 passed in, keeping its concrete type for callers of
         * componentHost.
         */
        override val componentHost: PaymentMethodsScreen2 get() = proxy
    }
