package app.screens2

import android.view.View
import androidx.fragment.app.Fragment
import app.utils.setVisible
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a loader: the given view (a progress indicator) shows while [setVisible] is true.
 */
class LoaderSection : ItemDelegate<View>(), VisibilityView {
    val visibleState = LiveDataProperty(false)

    override fun setVisible(z: Boolean) {
        visibleState.setValue(z)
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): BindingScreen<View> =
        ViewBinder(this, activity, fragment, binding).apply {
            observe(visibleState) { binding.setVisible(it) }
        }
}
