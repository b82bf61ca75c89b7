package app.returns

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2
import device.actions.DeviceActions
import device.actions.DeviceActionsImpl
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.StepperScreenBinding
import app.ui3.ScreenInsets

class CreateReturnHolder(
    private val proxy: CreateReturnScreen,
    activity: HostActivity,
    lifecycleOwner: o_2?,
    binding: StepperScreenBinding
) : BoundComponentView<StepperScreenBinding>(
    proxy, activity, lifecycleOwner, binding
), DeviceActions {

    override val hasFullScreen = true

    override fun getComponentHost(): ComponentFragment<*> = proxy

    /**
     * Device actions are delegated to an implementation bound to this activity, lifecycle owner
     * and root view.
     */
    private val deviceActions = DeviceActionsImpl(activity, lifecycleOwner, binding.root)

    override val insetsListener: (ScreenInsets) -> Unit = StatusBarHeightAction(binding)

    override fun openUrl(url: String) = deviceActions.openUrl(url)

    override fun copyToClipboard(label: String?, content: String, onDone: (() -> Unit)?) {
        deviceActions.copyToClipboard(label, content, onDone)
    }

    override fun showToast(message: String, long: Boolean) {
        deviceActions.showToast(message, long)
    }

    class StatusBarHeightAction(
        private val binding: StepperScreenBinding
    ) : (ScreenInsets) -> Unit {

        override fun invoke(insets: ScreenInsets) = with(binding.statusBarBG) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The status bar background height follows the top inset. layoutParams must
                // already be ConstraintLayout params, or the cast throws.
                height = insets.impl.getInsets(7).top
            }
        }
    }
}
