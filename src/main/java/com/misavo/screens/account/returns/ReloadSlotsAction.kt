/*
 * Dismisses the snackbar of the return mode screen when invoked.
 */
package com.misavo.screens.account.returns

internal class ReloadSlotsAction(
  private val screen: SelectReturnModeViewModel
) : () -> Unit {
  override fun invoke() {
    screen.snackbar.dismiss()
  }
}
