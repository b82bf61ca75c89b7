package com.misavo.screens.account.returns

import com.misavo.models.returns.Return
import app.returns.ReturnSessionRepository

internal suspend fun returnRefreshCoroutine(
  screen: SelectReturnModeViewModel,
  returnResult: Return
) {
  (screen.repository as ReturnSessionRepository).startSession(returnResult.uid)
  ft.r0_2.k((screen.repository as ReturnSessionRepository).sessionTarget())
  // Dismissed only after both repository calls finish without throwing.
  screen.snackbar.dismiss()
}
