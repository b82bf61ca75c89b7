/*
 * Gives the signed-out account screen and the connected parameters screen one shared component
 * view, so both reach the platform settings and store page the same way. Each constructor records
 * in `variant` which screen built it and keeps that screen in `proxied`. The `variant` value later
 * picks the cast in `componentHost`. Both constructors build a `SettingsNavigatorImpl` over the
 * binding root, and the two navigation methods forward to it.
 */
package app.account

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import android.graphics.Paint
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment
import app.screens2.HostActivity
import app.ui.binding.ConnectedListBinding
import app.ui.binding.ListLoaderBinding
import device.actions.SettingsNavigator
import device.actions.SettingsNavigatorImpl

/** Unified adapter over the two related account screens' holders. */
@Suppress("UNCHECKED_CAST")
internal class AccountItemHolder :
    BoundComponentView<ViewBinding>,
    SettingsNavigator {

    /**
     * 0 means it was built from a NotConnectedAccountScreen, 1 from a ParametersScreen2; it never
     * changes after construction.
     */
    private val variant: Int
    private val proxied: Any
    private val delegate: SettingsNavigatorImpl

    constructor(
        proxy: NotConnectedAccountScreen,
        activity: HostActivity,
        fragment: o_2?,
        binding: ListLoaderBinding,
    ) : super(proxy as ComponentFragment<ViewBinding>, activity, fragment, binding) {
        this.variant = 0
        this.proxied = proxy
        // The binding root must be a ViewGroup, otherwise this cast throws while the view is being
        // built.
        this.delegate = SettingsNavigatorImpl(activity, binding.root as ViewGroup)
    }

    constructor(
        proxy: ParametersScreen2,
        activity: HostActivity,
        fragment: o_2?,
        binding: ConnectedListBinding,
    ) : super(proxy as ComponentFragment<ViewBinding>, activity, fragment, binding) {
        this.variant = 1
        this.proxied = proxy
        this.delegate = SettingsNavigatorImpl(activity, binding.root as ViewGroup)
        // Adds the underline flag to the disconnect button's existing paint flags instead of
        // replacing them, so flags already set stay on.
        binding.btnDisconnect.paintFlags = binding.btnDisconnect.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Casting `proxied` back to the type that matches `variant` gives the exact screen instance
     * passed to the constructor.
     */
    override val componentHost: ComponentFragment<*>
        get() = when (variant) {
            0 -> proxied as NotConnectedAccountScreen
            else -> proxied as ParametersScreen2
        }

    override fun openNotificationSettings() = when (variant) {
        0 -> delegate.openNotificationSettings()
        else -> delegate.openNotificationSettings()
    }

    override fun openStorePage() = when (variant) {
        0 -> delegate.openStorePage()
        else -> delegate.openStorePage()
    }
}
