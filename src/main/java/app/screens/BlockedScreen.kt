/*
 * Shows a fixed message and an update button in the app_blocked_screen layout. createView builds a
 * BlockedScreenHolder, attaches the button view as one of its children and fills in the message.
 * Two EventFlows connect the screen to the holder: the screen's onStart and onStop emit events,
 * and the holder's observers call its own onStart and onStop. The holder is therefore driven only
 * through these events and never called directly.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.screens2.Lifecycle
import lifecycle.state.EventFlow
import app.ui.ButtonField
import app.ui.binding.UpdateMessageBinding
import com.octobre.android.R
import com.misavo.android.BaseActivity

class BlockedScreen(
    private val visibilityListener: Lifecycle,
    private val updateButton: ButtonField,
    private val message: String
) : ComponentFragment<UpdateMessageBinding>(), BlockedScreenContract {

    private val resumeEvent = EventFlow<Unit>(false)
    private val pauseEvent = EventFlow<Unit>(false)

    override fun createComponentView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: UpdateMessageBinding
    ): BoundComponentView<UpdateMessageBinding> = createView(activity, fragment, binding)

    override fun createBinding(layoutInflater: LayoutInflater): UpdateMessageBinding =
        inflateLayout(layoutInflater, null, false)

    override fun bindView(view: View): UpdateMessageBinding = UpdateMessageBinding.bind(view)

    override fun inflate(layoutInflater: LayoutInflater, root: ViewGroup): UpdateMessageBinding =
        inflateLayout(layoutInflater, root, true)

    /**
     * Always inflates unattached so that bind receives the layout's own root, not the parent. When
     * attachToRoot is true the view is then added to root by hand. A null root simply skips that
     * step.
     */
    fun inflateLayout(layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): UpdateMessageBinding {
        val inflatedRoot = layoutInflater.inflate(R.layout.app_blocked_screen, root, false)
        if (attachToRoot) {
            root?.addView(inflatedRoot)
        }
        val result = UpdateMessageBinding.bind(inflatedRoot)
        // Tags the bound root with this screen instance's hashCode.
        result.root.tag = hashCode()
        return result
    }

    fun createView(
        activity: HostActivity,
        fragment: Fragment?,
        binding: UpdateMessageBinding
    ): BlockedScreenHolder {
        val holder = BlockedScreenHolder(this, activity, fragment, binding)
        // The attached button view is held in the holder's children alongside the holder itself.
        holder.children.add(updateButton.attach(activity, fragment, binding.updateButton))
        binding.messageText.text = message
        // Each emit on resumeEvent reaches the holder's onStart, which opens the store page.
        holder.observeState(resumeEvent) { holder.onStart() }
        // Each emit on pauseEvent reaches the holder's onStop, which hides the keyboard.
        holder.observeState(pauseEvent) { holder.onStop() }
        return holder
    }

    override fun onStart() {
        resumeEvent.emit(Unit)
    }

    fun onStop() {
        pauseEvent.emit(Unit)
    }

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override val presenter: Lifecycle get() = visibilityListener

    override val layoutRes: Int? get() = R.layout.app_blocked_screen

    fun onDetach() {
        // Nothing to release.
    }
}
