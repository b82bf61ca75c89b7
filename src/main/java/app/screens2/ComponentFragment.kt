/*
 * Base for component delegates that register in Registry.cacheById under an increasing id when
 * constructed, and unregister in refresh before releasing. It holds the back-press handler and
 * status bar color as observable properties. createPresenter connects these and the inherited
 * message streams to the new BoundComponentView through small handler classes. inflateComponent
 * creates the binding and passes it to attach.
 */
package app.screens2

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.richtext.ColorSpec
import app.richtext.ColorValue
import lifecycle.state.LiveDataProperty

abstract class ComponentFragment<B: ViewBinding>(): ItemDelegate<B>() {
  /**
   * Takes the shared counter's current value and then increments it, giving each instance its own
   * id.
   */
  val instanceId = Registry.instanceId++

  init {
    // The instance stays reachable through the cache until refresh removes it.
    Registry.cacheById[instanceId] = this
  }

  val onBackPressedState = LiveDataProperty<(() -> Unit)?>(null)
  var onBackPressed: (() -> Unit)? by onBackPressedState
  val statusBarColorState = LiveDataProperty<ColorSpec?>(null)
  var statusBarColor: ColorSpec? by statusBarColorState
  fun setStatusBarColor(statusBarColor: ColorValue?) { this.statusBarColor = statusBarColor }

  /** Sets [onBackPressed] (null: back goes to the default handling). */
  @JvmName("setOnBackPressedHandler")
  fun setOnBackPressed(handler: (() -> Unit)?) { onBackPressed = handler }

  open val activityClass: Class<*> get() = HostActivity::class.java
  abstract fun createBinding(layoutInflater: LayoutInflater): ViewBinding
  abstract val presenter: Lifecycle

  abstract fun createComponentView(
    activity: HostActivity,
    container: Fragment?,
    binding: B
  ): BoundComponentView<B>

  @Suppress("UNCHECKED_CAST")
  fun inflateComponent(activity: HostActivity, container: Fragment?, layoutInflater: LayoutInflater): BoundComponentView<B> =
    attach(activity, container, createBinding(layoutInflater) as B) as BoundComponentView<B>

  override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: B): BoundComponentView<B> =
    createComponentView(activity, fragment, binding).apply {
      // Handler changes are copied to the view, and its init only invokes them while the view is
      // resumed.
      observe(onBackPressedState, OnBackPressedSetter(this))
      observeState(this@ComponentFragment.displayErrorMessage, DisplayErrorHandler(this))
      observeState(this@ComponentFragment.hideKeyboardMessage, ResumeHandler(this))
      observeState(this@ComponentFragment.requestPermissionsMessage, StateHandler(this))
      // Each color change is applied at once, with null restoring the activity default.
      observe(statusBarColorState, StatusBarColorHandler(this))
    }

  /**
   * Final, so no subclass can skip removing the cache entry before release.
   */
  final override fun refresh() {
    Registry.cacheById.remove(instanceId)
    release()
  }

  class ResumeHandler(private val view: BoundComponentView<*>): (Unit) -> Unit {
    override fun invoke(p1: Unit) { view.hideKeyboard() }
  }

  class DisplayErrorHandler(private val view: BoundComponentView<*>): (ScreenContract.Message) -> Unit {
    override fun invoke(e: ScreenContract.Message) {
      BindingScreen.messageHandler.let {
        if (it != null)
          it(view, e)
        else
          throw IllegalAccessException("You have to define SKComponentView.displayError")
      }
    }
  }

  class OnBackPressedSetter(private val view: BoundComponentView<*>): ((() -> Unit)?) -> Unit {
    override fun invoke(p1: (() -> Unit)?) { view.onBackPressed = p1 }
  }

  class StateHandler(private val view: BoundComponentView<*>): (ItemDelegate.State) -> Unit {
    override fun invoke(p1: ItemDelegate.State) { view.requestPermissions(p1) }
  }

  class StatusBarColorHandler(private val view: BoundComponentView<*>): (ColorSpec?) -> Unit {
    override fun invoke(p1: ColorSpec?) = view.applyStatusBarColor(p1)
  }
}
