package app.product.ui

/** The state of the create-return flow: its draft, which each step extends (empty at the start). */
typealias NewReturnUiState = com.misavo.screens.account.returns.NewReturn.NewReturnDraft
