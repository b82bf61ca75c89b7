package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.ComponentFragmentActivity
import app.core.ScreenHolder
import app.core.ScreenProxy
import app.screens2.VisibilityView
import app.events.Signal
import app.ui.ButtonField
import app.ui.binding.UpdateMessageBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class BlockedScreen(
    private val visibilityListener: VisibilityView,
    private val updateButton: ButtonField,
    private val message: String
) : ScreenProxy<UpdateMessageBinding>(), BlockedScreenContract {

    /**
     * Emitted from onStart and onStop so that the holder observing them follows the proxy's
     * lifecycle.
     */
    private val resumeEvent = Signal<Unit>(false)
    private val pauseEvent = Signal<Unit>(false)

    override fun createHolder(
        activity: ComponentFragmentActivity,
        fragment: Fragment?,
        binding: UpdateMessageBinding
    ): ScreenHolder<UpdateMessageBinding> = createView(activity, fragment, binding)

    override fun createBinding(layoutInflater: LayoutInflater): UpdateMessageBinding =
        inflateLayout(layoutInflater, null, false)

    override fun bind(view: View): UpdateMessageBinding = UpdateMessageBinding.bind(view)

    override fun inflateInto(layoutInflater: LayoutInflater, root: ViewGroup): UpdateMessageBinding =
        inflateLayout(layoutInflater, root, true)

    fun inflateLayout(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): UpdateMessageBinding {
        // Always inflated detached, then added by hand only when attachToRoot is set; root still
        // supplies layout parameters.
        val inflatedRoot = layoutInflater.inflate(R.layout.app_blocked_screen, root, false)
        if (attachToRoot) {
            root?.addView(inflatedRoot)
        }
        val result = UpdateMessageBinding.bind(inflatedRoot)
        // The root is tagged with this proxy's hash code.
        result.root.tag = hashCode()
        return result
    }

    override fun createView(
        activity: ComponentFragmentActivity,
        fragment: Fragment?,
        binding: UpdateMessageBinding
    ): BlockedScreenHolder {
        val holder = BlockedScreenHolder(this, activity, fragment, binding)
        // Registered as a child so the button's binding belongs to this holder.
        holder.children().add(updateButton.attach(activity, fragment, binding.updateButton))
        binding.messageText.text = message
        // The holder starts and stops only through these signals, never by a direct call from the
        // proxy.
        holder.observe(resumeEvent) { holder.onStart() }
        holder.observe(pauseEvent) { holder.onStop() }
        return holder
    }

    override fun onStart() {
        resumeEvent.emit(Unit)
    }

    override fun onStop() {
        pauseEvent.emit(Unit)
    }

    override fun getActivityClass(): Class<*> = BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityView = visibilityListener

    override fun getLayoutRes(): Int? = R.layout.app_blocked_screen

    override fun onDetach() {
        // Nothing to release.
    }
}
