/*
 * Shows at most one screen proxy's view in a FrameLayout and swaps it each time screenState
 * changes. The view on show is also a child of the frame's presenter, so it ends with that
 * presenter or at the next swap.
 */
package app.screens2

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a frame: shows one screen at a time, chosen among [screens]; [screen] (null
 * shows nothing) is the one on display.
 */
class ScreenHost(
    val screens: Set<ComponentFragment<*>>,
    screenInitial: ComponentFragment<*>?
) : ItemDelegate<FrameLayout>() {

    val screenState = LiveDataProperty(screenInitial)
    var screen: ComponentFragment<*>? by screenState

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: FrameLayout): BindingScreen<FrameLayout> =
        FramePresenter(this, activity, fragment, binding).apply {
            observe(screenState) { show(it) }
        }

    class FramePresenter(
        proxy: ScreenHost,
        activity: HostActivity,
        fragment: Fragment?,
        binding: FrameLayout
    ) : BindingScreen<FrameLayout>(proxy, activity, fragment, binding) {

        private var current: BoundComponentView<*>? = null

        fun show(screen: ComponentFragment<*>?) {
            // Setting the proxy already shown keeps its view, while null always clears the frame.
            if (screen != null && screen === current?.componentHost) return
            current?.let { old ->
                old.destroy()
                children.remove(old)
            }
            current = null
            binding.removeAllViews()
            if (screen == null) return
            // Each swap inflates the new proxy's view afresh with the activity's inflater.
            val view = screen.inflateComponent(activity, fragment, activity.layoutInflater)
            binding.addView(view.rootView)
            children.add(view)
            current = view
        }
    }
}
