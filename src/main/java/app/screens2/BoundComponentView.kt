/*
 * Wraps a component's view binding and connects it to the host activity's window. At construction
 * it observes the registry's back-press message and runs onBackPressed only while the screen is
 * resumed. applyWindowSettings clears the secure flag, then posts a WindowSettingsTask with the
 * full-screen, status bar and insets choices. It then applies the host's status bar color and
 * calls the presenter's onResume. Dialog fragments skip the window and status bar changes.
 */
package app.screens2

import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.richtext.ColorSpec
import app.utils.padding

abstract class BoundComponentView<B: ViewBinding>(
  proxy: ComponentFragment<B>,
  activity: HostActivity,
  container: Fragment?,
  binding: B
): BindingScreen<B>(proxy, activity, container, binding) {
  val rootView: View = binding.root
  /**
   * Captured once so the inset padding is always added to the original value and does not pile up
   * over repeated inset dispatches.
   */
  val topPadding: Int = rootView.paddingTop
  var onBackPressed: (() -> Unit)? = null

  init {
    Registry.backPressedMessage.observe(lifecycleOwner) {
      // Screens that are only started or paused ignore the message.
      if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        onBackPressed?.invoke()
    }
  }

  abstract val componentHost: ComponentFragment<*>
  open val statusBarColorOverride: Boolean? get() = null
  open fun shouldHandleInsets() = false
  open fun getInsetsListener(): ((WindowInsetsCompat) -> Unit)? = null
  open fun hasFullScreen(): Boolean = false

  open fun applyWindowSettings() {
    if (fragment !is DialogFragment) {
      activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
      // A null fragment or null arguments lets this run. A Bundle without the key returns false
      // from getBoolean, which skips it.
      if (fragment?.arguments?.getBoolean("SK_ARGUMENT_CAN_SET_FULL_SCREEN") != false) {
        val hasFullScreen = hasFullScreen()
        val statusBarColorOverride = statusBarColorOverride
        // A listener from a subclass wins. Otherwise, when shouldHandleInsets is true, the root's
        // top padding is set to topPadding plus the system-bar inset, e.g. 8 + 24 = 32.
        val listener: ((WindowInsetsCompat) -> Unit)? = getInsetsListener() ?: if (shouldHandleInsets()) {
          { insetsCompat: WindowInsetsCompat ->
            val systemBarInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
            rootView.padding(top = topPadding + systemBarInsets.top)
          }
        } else null
        // If the host has no root view, no task is posted.
        activity.boundView?.rootView?.let { view ->
          view.post(WindowSettingsTask(activity, view, statusBarColorOverride, hasFullScreen, listener))
        }
      }
    }
    // Also reached for dialogs, where applyStatusBarColor changes nothing.
    applyStatusBarColor(componentHost.statusBarColor)
    componentHost.presenter.onResume()
  }

  fun applyStatusBarColor(statusBarColor: ColorSpec?) {
    if (fragment !is DialogFragment) {
      val context = context
      // A null color falls back to the activity's default status bar color.
      activity.window.statusBarColor = if (statusBarColor != null)
        statusBarColor.toColor(context)
      else
        activity.defaultStatusBarColor
    }
  }
}
