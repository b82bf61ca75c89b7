/*
 * Asks the session target for its next page; repository must be a ReturnSessionRepository.
 */
package com.misavo.screens.account.returns

import app.returns.ReturnSessionRepository

internal suspend fun returnsLoadCoroutine(screen: SelectReturnModeViewModel) {
  (screen.repository as ReturnSessionRepository).sessionTarget.loadNextPage()
}
