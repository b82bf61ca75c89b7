package app.screens2

import app.richtext.Transition
import app.snackbar.BottomSheet
import app.snackbar.DialogHolder

abstract class StackScreen<V : Item2> : CoroutineLauncher<Item2>(), Lifecycle {

  private var resumed = false
  var stack: StackNavigator? = null

  /** Currently active sheet this screen is shown inside, or null */
  var bottomSheet: BottomSheet? = null

  /** Dialog this screen is shown inside, or null */
  var dialog: DialogHolder? = null

  override fun onResume() {
    if (!resumed) {
      resumed = true
    }
  }

  override fun onPause() {
  }

  /** Dismisses the bottom sheet or dialog that currently shows this screen. */
  fun dismissOverlay() {
    // The dialog branch is reached when bottomSheet is null; it clears the link from both sides
    // and the host's owner.
    bottomSheet?.dismiss() ?: dialog?.run {
      screen?.dialog = null
      screen = null
      host.setOwner(null)
    } ?: error("This ${this::class.simpleName} is not currently displayed as a BottomSheet or Dialog")
  }

  /**
   * Removes this screen from its stack navigator.
   *
   * @param animation transition used for the change, or null
   */
  fun removeFromStack(animation: Transition?) {
    val s = stack ?: error("This ${this::class.simpleName} has currently no stack parent")

    // A screen not in the stack leaves the state untouched, so a repeated call issues no update.
    if (s.state.screens.contains(this)) {
      s.updateState(StackNavigator.State(s.state.screens - this, animation))
    }
  }

  /**
   * Navigates from this screen to [screen].
   */
  fun navigateTo(screen: StackScreen<*>) {
    // Without a stack parent the root navigator handles the navigation.
    stack?.navigateTo(screen, null) ?: SpecHolder.INSTANCE.navigateTo(screen, null)
  }

  /**
   * Pops all screens above this one.
   */
  fun popAbove() {
    val s = stack ?: error("This ${this::class.simpleName} has currently no stack parent")
    val screens = s.state.screens
    val index = screens.indexOf(this)
    // Example: screens [A, B, C] with this as A gives index 0; size 3 > 1, so the state becomes
    // [A]. On top already, nothing changes.
    if (index != -1 && screens.size > index + 1) {
      s.updateState(StackNavigator.State(screens.subList(0, index + 1), null))
    }
  }

  /** Ends the screen ([destroy] runs it): a screen with parts of its own ends them, then calls super. */
  open fun clear() = super.destroy()

  override fun destroy() = clear()
}
