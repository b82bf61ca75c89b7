package app.screens

import androidx.fragment.app.Fragment
import app.core.ComponentFragmentActivity
import app.core.ScreenHolder
import app.core.ScreenProxy
import app.device.actions.LifecycleAware
import device.actions.SettingsNavigatorImpl
import app.ui.binding.UpdateMessageBinding

/**
 * Passes lifecycle start and stop on to a settings navigator tied to the binding's root view.
 */
class BlockedScreenHolder(
    private val proxy: BlockedScreen,
    activity: ComponentFragmentActivity,
    fragment: Fragment?,
    binding: UpdateMessageBinding
) : ScreenHolder<UpdateMessageBinding>(proxy, activity, fragment, binding), LifecycleAware {

    /**
     * One navigator per holder, bound to this binding's root.
     */
    private val navigator = SettingsNavigatorImpl(activity, binding.root)

    override fun owner(): ScreenProxy<*> = proxy

    override fun onStart() = navigator.onStart()

    override fun onStop() = navigator.onStop()
}
