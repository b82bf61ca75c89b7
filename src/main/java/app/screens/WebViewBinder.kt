/*
 * Binds the main screen and reacts to a shared loaded flag. Whenever the flag is true, the
 * screen's onActionUp runs and the flag is reset to false.
 */
package app.screens

import androidx.fragment.app.o_2
import app.ui.binding.MainScreenBinding
import app.screens2.HostActivity
import app.screens2.ComponentFragment
import lifecycle.state.LiveDataProperty
import app.screens2.BoundComponentView

class WebViewBinder(
    val proxy: MainScreen,
    activity: HostActivity,
    fm: o_2?,
    binding: MainScreenBinding
) : BoundComponentView<MainScreenBinding>(proxy, activity, fm, binding) {
    init {
        // A value set before the observer is attached is handled here once.
        if (loadedFlag.data) {
            proxy.onActionUp()
            loadedFlag.setValue(false)
        }
        observe(loadedFlag) { value ->
            if (value) {
                proxy.onActionUp()
                loadedFlag.setValue(false)
            }
        }
    }
    override val componentHost: ComponentFragment<*> get() = proxy
    companion object {
        /**
         * There is one flag for every instance of this binder.
         */
        val loadedFlag = LiveDataProperty(false)
    }
}
