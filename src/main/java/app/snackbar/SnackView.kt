/*
 * Turns a model's snackbar requests into a Material Snackbar over the bound view. display stores
 * each request in shownState; the presenter observes it and calls render, which dismisses the bar
 * already up before building the new one. destroy dismisses the bar before the presenter goes
 * away.
 */
package app.snackbar

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.richtext.buildSpannable
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.google.android.material.snackbar.Snackbar
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a snackbar shown over the given view: [display] shows a message (null hides it).
 */
class SnackView : ItemDelegate<View>(), SnackBarView {

    /**
     * The latest request; null means no bar.
     */
    val shownState = LiveDataProperty<SnackBarView.Shown?>(null)

    override fun display(shown: SnackBarView.Shown?) {
        shownState.setValue(shown)
    }

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: View): SnackPresenter =
        SnackPresenter(this, activity, fragment, binding).apply {
            observe(shownState) { render(it) }
        }

    class SnackPresenter(
        private val proxy: SnackView,
        activity: HostActivity,
        fragment: Fragment?,
        binding: View
    ) : BindingScreen<View>(proxy, activity, fragment, binding) {

        private var snackbar: Snackbar? = null

        fun render(shown: SnackBarView.Shown?) {
            // The previous bar goes first, so a null request or a new message leaves no older bar
            // on screen.
            snackbar?.dismiss()
            snackbar = null
            if (shown == null) return
            // LENGTH_INDEFINITE: the bar stays until the next render or destroy dismisses it.
            val bar = Snackbar.make(binding, shown.message.buildSpannable(context), Snackbar.LENGTH_INDEFINITE)
            shown.action?.let { action ->
                bar.setAction(action.label, ActionClickListener(action.action, proxy))
            }
            shown.background?.let { bar.setBackgroundTint(it.color.toColor(context)) }
            shown.textColor?.let { bar.setTextColor(it.toColor(context)) }
            // Bottom keeps Snackbar's own placement; Top pins the bar to the top, and any other
            // position centers it vertically, both centered horizontally.
            if (shown.position != SnackBarView.Position.Bottom) {
                val gravity = if (shown.position == SnackBarView.Position.Top) Gravity.TOP else Gravity.CENTER_VERTICAL
                // Gravity is set only under these two parent layout kinds; under any other parent
                // the bar keeps its default place.
                when (val params = bar.view.layoutParams) {
                    is FrameLayout.LayoutParams -> params.gravity = gravity or Gravity.CENTER_HORIZONTAL
                    is CoordinatorLayout.LayoutParams -> params.gravity = gravity or Gravity.CENTER_HORIZONTAL
                }
            }
            bar.show()
            // Kept so the next render or destroy can dismiss it.
            snackbar = bar
        }

        override fun destroy() {
            snackbar?.dismiss()
            snackbar = null
            super.destroy()
        }
    }
}
