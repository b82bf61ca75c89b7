package app.screens

import androidx.fragment.app.o_2
import app.ui.binding.MainScreenBinding
import app.screens2.HostActivity
import app.screens2.ComponentFragment
import dispatch.IndexedRunnable
import app.screens2.BoundComponentView

class WebViewBinder(
    val proxy: MainScreen,
    activity: HostActivity,
    fm: o_2?,
    binding: MainScreenBinding
) : BoundComponentView<MainScreenBinding>(proxy, activity, fm, binding) {
    init {
        binding.root.post(IndexedRunnable(11, this))
        // The flag can already be true before the observer exists, so it is checked once here.
        if (loadedFlag.value) {
            proxy.onActionUp()
            // Reset so each true value triggers onActionUp only once.
            loadedFlag.value = false
        }
        observe(loadedFlag) { value ->
            if (value) {
                proxy.onActionUp()
                loadedFlag.value = false
            }
        }
    }
    override fun getComponentHost(): ComponentFragment = proxy
    companion object {
        val loadedFlag = LiveDataProperty(false)
    }
}
