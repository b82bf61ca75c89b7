/*
 * Wraps either the pickup screen's stack binding or the options screen's binding in one
 * ComponentView type, and the constructor is picked by the proxy's type. Both constructors mark
 * the view as a container.
 */
package app.returns

import androidx.fragment.app.Fragment
import app.ui.binding.ReturnOptionsBinding
import app.ui.binding.StackBinding
import app.screens2.ComponentFragment
import app.screens2.ComponentView
import app.screens2.HostActivity

/**
 * Screen shared by two proxies; [variant] tells which one it was built for.
 */
class ReturnScreenWrapper : ComponentView {
    val variant: Int
    val proxyScreen: ComponentFragment<*>
    val container: Boolean

    constructor(
        proxy: ReturnPickupScreen,
        activity: HostActivity,
        fragment: Fragment?,
        binding: StackBinding
    ) : super(proxy, activity, fragment, binding) {
        variant = 0
        proxyScreen = proxy
        container = true
    }

    constructor(
        proxy: ReturnOptionsScreen,
        activity: HostActivity,
        fragment: Fragment?,
        binding: ReturnOptionsBinding
    ) : super(proxy, activity, fragment, binding) {
        variant = 1
        proxyScreen = proxy
        container = true
    }

    override fun isContainer(): Boolean = container

    /**
     * These casts match the stored proxy, since variant 0 is only set alongside a
     * ReturnPickupScreen and 1 only alongside a ReturnOptionsScreen.
     */
    override fun proxy(): ComponentFragment<*> = when (variant) {
        0 -> proxyScreen as ReturnPickupScreen
        else -> proxyScreen as ReturnOptionsScreen
    }
}
