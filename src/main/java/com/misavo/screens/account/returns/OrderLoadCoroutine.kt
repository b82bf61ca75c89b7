/*
 * Loads orders into the screen's repository, which must be a SelectOrderSource.
 */
package com.misavo.screens.account.returns

import app.returns.SelectOrderSource

internal suspend fun orderLoadCoroutine(screen: CreateReturnSelectOrderViewModel) {
  (screen.repository as SelectOrderSource).loadOrders()
}
