/*
 * Binds an icon-only button's icon, tap action and enabled state to the root view of its binding
 * through observed LiveDataProperty values, so assigning a property after binding updates the
 * view.
 */
package fields

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.utils.setOnClick
import components.ComponentHolder
import components.rootOf
import lifecycle.state.LiveDataProperty

/**
 * View proxy of an icon button: the host hands it its ImageButton (or a binding whose root is the
 * button). With no icon the button is hidden.
 */
class IconButtonComponentImpl(
    icon: DrawableRes?,
    onTap: (() -> Unit)?,
    isEnabled: Boolean = true
) : ItemDelegate<Any>(), IconButtonComponent {

    private val iconState = LiveDataProperty(icon)
    override var icon: DrawableRes? by iconState
    private val onTapState = LiveDataProperty(onTap)
    override var onTap: (() -> Unit)? by onTapState
    private val enabledState = LiveDataProperty(isEnabled)
    override var isEnabled: Boolean by enabledState

    override fun bindView(view: View): Any = view

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: Any): BindingScreen<*> {
        val view = rootOf(binding)
        return ComponentHolder(this, activity, fragment, binding).apply {
            observe(iconState) { res ->
                if (res != null) (view as? ImageView)?.setImageResource(res.resId)
                view.visibility = if (res != null) View.VISIBLE else View.GONE
            }
            // Taps within 500 ms of the previous one are ignored. A null onTap is passed on as is.
            observe(onTapState) { view.setOnClick(it, true, 500L) }
            observe(enabledState) {
                view.isEnabled = it
                // A disabled button is drawn at half opacity: alpha 0.5 instead of 1.
                view.alpha = if (it) 1f else 0.5f
            }
        }
    }
}
