/*
 * Home opt-in block that asks the user to be notified. It inflates its own layout, wires the
 * button to the optional onTapBeNotified callback and observes a background image URL held in a
 * live property. Because setBackgroundImageUrl only updates that property, it can be called before
 * or after the presenter exists, and the observer loads whatever value is current.
 */
package app.promo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import app.utils.setOnClick
import app.screens2.ScreenContract
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.NotifyBinding
import lifecycle.state.LiveDataProperty

class NotifyOptinItem(val onTapBeNotified: (() -> Unit)?) : ItemDelegate<NotifyBinding>(), OptinItemContract {
    override val layoutId: Int
        get() = R.layout.h_b_optin_notifications

    /**
     * Starts null, which the observer skips, so no image is loaded until a URL is set.
     */
    private val backgroundImageUrl = LiveDataProperty<String?>(null)

    override fun createPresenter(
        activity: HostActivity,
        fragment: o_2?,
        binding: NotifyBinding,
    ): BindingScreen<*> {
        val binder = binding
        val holder = object : BindingScreen<NotifyBinding>(this@NotifyOptinItem, activity, fragment, binder) {}
        binder.btnBeNotified.setOnClick(onTapBeNotified, true, 500L)
        holder.observe(backgroundImageUrl) {
            // A null URL leaves the current image in place instead of clearing it.
            if (it != null) binder.ivBackground.loadImage(it, placeholder = androidx.core.content.ContextCompat.getDrawable(holder.context, R.drawable.bg_choose_size_gradient))
        }
        return holder
    }

    override fun bindView(view: View): NotifyBinding = NotifyBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): NotifyBinding {
        // Inflated without attaching so the view can be added explicitly just below; the root is
        // then tagged with this item's hash code.
        val view = inflater.inflate(R.layout.h_b_optin_notifications, parent, false)
        parent.addView(view)
        val binder = NotifyBinding.bind(view)
        binder.root.setTag(this.hashCode())
        return binder
    }

    override fun setBackgroundImageUrl(url: String?) {
        backgroundImageUrl.setValue(url)
    }
}

/** The notifications opt-in home block: its background image can be changed after binding. */
interface OptinItemContract : ScreenContract {
    fun setBackgroundImageUrl(url: String?)
}
