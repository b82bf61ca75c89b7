/*
 * Supplies a fresh default NewReturnUiState on each call.
 */
package com.misavo.screens.account.returns

import app.product.ui.NewReturnUiState

internal object NewReturnStateFactory : () -> NewReturnUiState {
  override fun invoke(): NewReturnUiState = NewReturnUiState()
}
