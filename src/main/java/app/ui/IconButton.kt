/*
 * Proxies an image button: its tap handler, icon, enabled and hidden states each live in an
 * observable property, and the presenter built for a bound button observes each one and applies
 * every new value to the view. The proxy can also build its own ImageButton and add it to a
 * parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.screens2.ScreenContract
import app.screens2.ViewBinder
import app.utils.setOnClick
import app.utils.setVisible
import lifecycle.state.LiveDataProperty

/**
 * View proxy of an image button: its icon, enabled and hidden states, and the tap handler
 * (taps closer than [debounceDelay] ms are dropped; 500 ms when null).
 */
class IconButton(
    enabled: Boolean?,
    hidden: Boolean?,
    val debounceDelay: Long?,
    onTap: (() -> Unit)?,
    icon: DrawableRes
) : ItemDelegate<ImageButton>(), ScreenContract {

    val onTapState = LiveDataProperty(onTap)
    /**
     * Setting a new handler sets the button's click listener again, with the debounce delay (500
     * ms when debounceDelay is null).
     */
    var onTap: (() -> Unit)? by onTapState

    val iconState = LiveDataProperty(icon)
    var icon: DrawableRes by iconState

    val enabledState = LiveDataProperty(enabled)
    var enabled: Boolean? by enabledState

    val hiddenState = LiveDataProperty(hidden)
    var hidden: Boolean? by hiddenState

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ImageButton {
        val view = ImageButton(inflater.context)
        // Drops the button's default background, so only the icon is drawn.
        view.background = null
        parent.addView(view)
        // Tags the view with this proxy's hash code.
        view.tag = hashCode()
        return view
    }

    override fun bindView(view: View): ImageButton = view as ImageButton

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ImageButton): BindingScreen<*> =
        ViewBinder(this, activity, fragment, binding).apply {
            observe(onTapState) { binding.setOnClick(it, true, debounceDelay ?: 500L) }
            observe(iconState) { binding.setImageResource(it.resId) }
            // Null counts as enabled, so only false disables the button.
            observe(enabledState) { binding.isEnabled = it != false }
            // Null counts as shown, so only true hides the button.
            observe(hiddenState) { binding.setVisible(it != true) }
        }
}
