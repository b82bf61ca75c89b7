package components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.screens2.ComponentFragment
import app.screens2.Lifecycle

/**
 * A whole-screen view proxy: a [ComponentFragment] whose lifecycle presenter is the
 * [visibilityListener] it was built with, which inflates itself into its container
 * ([inflateInto]) and keeps its view state on [saveState] before its view goes.
 */
abstract class ViewComponent<B : ViewBinding> : ComponentFragment<B>() {

    abstract val visibilityListener: VisibilityListener

    override val presenter: Lifecycle get() = visibilityListener

    /** Inflates this screen's layout into [container] and binds it. */
    abstract fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): B

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): B = inflateInto(inflater, parent)

    /** Keeps the view state (scroll offsets...) of this screen and its children. */
    abstract fun saveState()
}
