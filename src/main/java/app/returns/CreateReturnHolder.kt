/*
 * Gives the create-return stepper screen its view side: a full-screen holder bound to the stepper
 * layout. It sizes the status bar background from window insets and hands URL, clipboard and toast
 * requests to a DeviceActionsImpl built over the same activity, lifecycle owner and root view.
 */
package app.returns

import androidx.core.view.WindowInsetsCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.StepperScreenBinding

class CreateReturnHolder(
    private val proxy: CreateReturnScreen,
    activity: HostActivity,
    lifecycleOwner: o_2?,
    binding: StepperScreenBinding
) : BoundComponentView<StepperScreenBinding>(
    proxy, activity, lifecycleOwner, binding
), DeviceActions {

    override fun hasFullScreen(): Boolean = true

    override val componentHost: ComponentFragment<*> = proxy

    /**
     * Every DeviceActions override forwards here, so this instance decides how each request
     * reaches the device.
     */
    private val deviceActions = DeviceActionsImpl(activity, lifecycleOwner, binding.rootView)

    override fun getInsetsListener(): ((WindowInsetsCompat) -> Unit)? = StatusBarHeightAction(binding)

    override fun openUrl(url: String) = deviceActions.openUrl(url)

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        deviceActions.copyToClipboard(label, content, onCopied)
    }

    override fun showToast(message: String, isLong: Boolean) {
        deviceActions.showToast(message, isLong)
    }

    class StatusBarHeightAction(
        private val binding: StepperScreenBinding
    ) : (WindowInsetsCompat) -> Unit {

        override fun invoke(insets: WindowInsetsCompat) = with(binding.statusBarBackground) {
            // Assigning layoutParams again makes the view lay out with the new height; the cast
            // requires statusBarBackground to sit inside a ConstraintLayout.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
        }
    }
}
