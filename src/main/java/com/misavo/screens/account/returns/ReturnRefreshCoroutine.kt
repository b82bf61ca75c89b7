/*
 * Opens a session for the return's uid, refreshes its target, then dismisses the snackbar.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.Return
import app.returns.ReturnSessionRepository

internal suspend fun returnRefreshCoroutine(
  screen: SelectReturnModeViewModel,
  returnResult: Return
) {
  (screen.repository as ReturnSessionRepository).startSession(returnResult.uid)
  (screen.repository as ReturnSessionRepository).sessionTarget.refresh()
  // Runs only if both calls above complete, so a failure leaves the snackbar showing.
  screen.snackbar.dismiss()
}
