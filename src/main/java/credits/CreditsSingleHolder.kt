/*
 * Component view for the single credits layout that reports the single screen as its host
 * fragment.
 */
package credits

import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.CreditsBinding

class CreditsSingleHolder(val proxy: CreditsSingleScreen, activity: HostActivity, fragment: Fragment?, binding: CreditsBinding)
    : BoundComponentView<CreditsBinding>(proxy, activity, fragment, binding) {
    /**
     * Always the single screen passed in.
     */
    override val componentHost: ComponentFragment<*>
        get() = proxy
}
