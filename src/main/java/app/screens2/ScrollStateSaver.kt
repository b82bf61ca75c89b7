/*
 * Saves the list's layout-manager scroll state into the screen, or null without one.
 */
package app.screens2

internal class ScrollStateSaver(
  private val stateHolder: ListScreen,
  private val adapterHost: ListPresenter,
): (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    stateHolder.savedState = adapterHost.recyclerView.layoutManager?.onSaveInstanceState()
  }
}
