/*
 * Rechecks whether submit should be enabled each time a motive is chosen, whatever that motive is.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.Motive

internal class MotiveSelectedAction(
  private val screen: SelectProductsViewModel
) : (Motive) -> Unit {
  override fun invoke(motive: Motive) { screen.updateSubmitEnabled() }
}
