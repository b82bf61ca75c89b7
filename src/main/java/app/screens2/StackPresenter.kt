package app.screens2

import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Shows the top screen of a stack in its frame: the top proxy (a ComponentFragment) is inflated,
 * added to the frame and bound, and the previous top view is destroyed.
 */
class StackPresenter(
    proxy: StackView,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FrameLayout
) : BindingScreen<FrameLayout>(proxy, activity, fragment, binding) {

    var current: BoundComponentView<*>? = null
        private set

    fun show(model: RenderSink.Model) {
        val top = model.items.lastOrNull() as? ComponentFragment<*>
        if (top != null && top === current?.componentHost) return
        current?.let { old ->
            old.componentHost.presenter.onPause()
            old.destroy()
            children.remove(old)
        }
        binding.removeAllViews()
        current = null
        if (activity.boundView != null && fragment == null) activity.boundView = null
        if (top == null) return

        val view = top.inflateComponent(activity, fragment, activity.layoutInflater)
        binding.addView(view.rootView)
        model.transition?.let { view.rootView.startAnimation(AnimationUtils.loadAnimation(context, it.enterAnim)) }
        children.add(view)
        current = view
        if (fragment == null) activity.boundView = view
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) view.applyWindowSettings()
    }
}
