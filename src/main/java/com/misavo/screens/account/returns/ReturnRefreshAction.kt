/*
 * Launches returnRefreshCoroutine on the screen and returns at once without waiting for it.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.Return

internal class ReturnRefreshAction(
  private val screen: SelectReturnModeViewModel,
  private val returnResult: Return
) : () -> Unit {
  override fun invoke() {
    screen.launch { returnRefreshCoroutine(screen, returnResult) }
  }
}
