package app.screens2

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import lifecycle.state.LiveDataProperty

/**
 * View proxy of a screen stack: keeps the last rendered model, and its view shows the top screen.
 */
open class StackView : ItemDelegate<FrameLayout>(), RenderSink {

    val state = LiveDataProperty<RenderSink.Model?>(null)

    override fun render(model: RenderSink.Model) {
        state.setValue(model)
    }

    fun isEmpty(): Boolean = state.data?.items.isNullOrEmpty()

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: FrameLayout): StackPresenter =
        StackPresenter(this, activity, fragment, binding).apply {
            observe(state) { model -> if (model != null) show(model) }
        }
}

/** The view proxy of the app's root stack, shown by the host activity. */
object RootStackView : StackView()
