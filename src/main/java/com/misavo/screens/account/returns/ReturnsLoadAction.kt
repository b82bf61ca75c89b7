/*
 * Starts loading the next page of returns through launchIn on the screen.
 */
package com.misavo.screens.account.returns

internal class ReturnsLoadAction(
  private val screen: SelectReturnModeViewModel
) : () -> Unit {
  override fun invoke() {
    screen.launchIn { returnsLoadCoroutine(screen) }
  }
}
