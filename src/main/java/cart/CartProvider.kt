package cart

/** What the wish list and stock alert screens are opened with: the signed-in user in the chosen country. */
typealias CartProvider = state.ConnectedConfState
