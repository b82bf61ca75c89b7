/*
 * Component view for the credits list layout that reports the list screen as its host fragment.
 */
package credits

import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ListLoaderBinding2

class CreditsListHolder(val proxy: CreditsListScreen, activity: HostActivity, fragment: Fragment?, binding: ListLoaderBinding2)
    : BoundComponentView<ListLoaderBinding2>(proxy, activity, fragment, binding) {
    /**
     * Always the list screen passed in, not the fragment argument.
     */
    override val componentHost: ComponentFragment<*>
        get() = proxy
}
