/*
 * View holder for BlockedScreen. It reports that screen as its host. It builds a
 * SettingsNavigatorImpl from the activity and binding root once, at construction. It reacts to the
 * screen's resume and pause events by opening the store page and hiding the keyboard.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import device.actions.SettingsNavigatorImpl
import app.ui.binding.UpdateMessageBinding

class BlockedScreenHolder(
    private val proxy: BlockedScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: UpdateMessageBinding
) : BoundComponentView<UpdateMessageBinding>(proxy, activity, fragment, binding) {

    private val navigator = SettingsNavigatorImpl(activity, binding.rootView)

    override val componentHost: ComponentFragment<*> get() = proxy

    /** The update button's action: opens the app's store page. */
    fun onStart() = navigator.openStorePage()

    fun onStop() = hideKeyboard()
}
