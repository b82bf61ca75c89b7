/*
 * Fragment that shows the notifications opt-in prompt, with a title, accept and decline buttons,
 * and a header image. It is also a MessageSink: a string given to send is stored in
 * backgroundImageState, and the observer set up in bindViews loads that URL into the header or
 * falls back to a drawable. Accept and decline taps go to the optional listeners passed in.
 */
package app.session

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.o_2
import androidx.viewbinding.ViewBinding
import app.image.loadImage
import app.screens.ScreenHolder
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Item2
import app.screens2.Lifecycle
import app.ui.binding.ConsentDialogBinding
import app.utils.setOnClick as onTap
import com.octobre.android.R
import com.misavo.android.BaseActivity
import lifecycle.state.LiveDataProperty
import optin.OptinAcceptListener
import optin.OptinDismissListener

class OptinNotificationsScreen(
    private val visibilityListener: Lifecycle,
    onTapAccept: OptinAcceptListener?,
    onTapDecline: OptinDismissListener?,
    private val title: String
) : ComponentFragment<ViewBinding>(), MessageSink, Item2 {

    /**
     * The listeners are wrapped in lambdas so the click helper always gets a non-null action; when
     * a listener is null, its tap does nothing.
     */
    private val onTapAccept: () -> Unit = { onTapAccept?.onAccept() }
    private val onTapDecline: () -> Unit = { onTapDecline?.onDismiss() }

    /**
     * The initial value is empty, which the header observer treats the same as null.
     */
    private val backgroundImageState = LiveDataProperty<String?>("")
    private var backgroundImageUrl by backgroundImageState

    override val activityClass: Class<*>
        get() = BaseActivity::class.java
    override val presenter: Lifecycle
        get() = visibilityListener
    override val layoutRes: Int?
        get() = R.layout.optin_notifications_screen

    override fun bindView(view: View): ConsentDialogBinding = ConsentDialogBinding.bind(view)

    override fun inflate(layoutInflater: LayoutInflater, container: ViewGroup): ViewBinding =
        inflateBinding(layoutInflater, container, true)

    // Nothing to prepare for this screen.
    fun onInit() {}

    override fun createComponentView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ViewBinding
    ): BoundComponentView<ViewBinding> = bindViews(activity, fragmentManager, binding as ConsentDialogBinding)

    /**
     * No container is passed here, so attachToRoot must stay false; true would reach the !! in
     * inflateBinding and throw.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        inflateBinding(layoutInflater, null, false)

    fun bindViews(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ConsentDialogBinding
    ): ScreenHolder {
        return ScreenHolder(this, activity, fragmentManager, binding).apply {
            binding.btnAccept.onTap(onTapAccept, true, 500L)
            binding.btnDecline.onTap(onTapDecline, true, 500L)
            binding.tvTitle.text = this@OptinNotificationsScreen.title
            // A null or empty URL falls back to the bg_screen drawable; any other value goes to loadImage.
            observe(backgroundImageState) {
                val target = (this.binding as ConsentDialogBinding).ivHeader
                if (!it.isNullOrEmpty()) target.loadImage(it)
                else target.background = ContextCompat.getDrawable(this.context, R.drawable.bg_screen)
            }
        }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): ConsentDialogBinding = layoutInflater.inflate(R.layout.optin_notifications_screen, container, false).let {
        if (attachToRoot) container!!.addView(it)
        ConsentDialogBinding.bind(it).apply {
            root.tag = this@OptinNotificationsScreen.hashCode()
        }
    }

    /**
     * Each message replaces the header URL; an empty message switches the header back to the
     * fallback drawable.
     */
    override fun send(message: String) {
        backgroundImageUrl = message
    }
}
