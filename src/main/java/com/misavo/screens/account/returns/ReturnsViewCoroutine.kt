/*
 * Refreshes the session target; repository must be a ReturnSessionRepository.
 */
package com.misavo.screens.account.returns

import app.returns.ReturnSessionRepository

internal suspend fun returnsViewCoroutine(screen: SelectReturnModeViewModel) {
  (screen.repository as ReturnSessionRepository).sessionTarget.refresh()
}
