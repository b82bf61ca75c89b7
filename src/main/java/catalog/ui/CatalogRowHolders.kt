package catalog.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TextBlockBinding
import app.utils.setOnClick
import app.utils.setTextOrHide

/** Bound view of a catalog row that only shows what its proxy sets. */
class ReturnItemBinder(
    proxy: ItemDelegate<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ViewBinding
) : BindingScreen<ViewBinding>(proxy, activity, fragment, binding)

/** The bound view of a landing header row (LandingHeaderRow sets its views itself). */
typealias LandingHeaderScreen = ReturnItemBinder
