/*
 * Bound component view for the filter sheet binding. It reports the FiltersScreen proxy as its
 * component host and asks for full-screen layout and inset handling.
 */
package app.shop

import app.screens2.BoundComponentView
import app.screens2.HostActivity
import app.ui.binding.FilterSheetBinding
import androidx.fragment.app.o_2

class ShopNavigatorHolder(
        private val proxy: FiltersScreen,
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: FilterSheetBinding) : BoundComponentView<FilterSheetBinding>(proxy, activity, fragmentManager, binding) {

    override fun hasFullScreen() = true

    override val componentHost: app.screens2.ComponentFragment<*> get() = proxy

    override fun shouldHandleInsets() = true
}
