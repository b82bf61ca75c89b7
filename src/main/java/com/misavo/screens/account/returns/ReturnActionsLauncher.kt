/*
 * Shows the snackbar with two actions: refreshing the session for returnResult, or dismissing the
 * snackbar.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.Return
import app.returns.ReturnActionsRequest

class ReturnActionsLauncher(
  private val screen: SelectReturnModeViewModel,
  private val returnResult: Return
) : () -> Unit {
  override fun invoke() {
    screen.snackbar.show(
      ReturnActionsRequest(
        ReturnRefreshAction(screen, returnResult),
        ReloadSlotsAction(screen)
      )
    )
  }
}
