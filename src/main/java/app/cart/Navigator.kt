package app.cart

/** The per-country context of a screen, as the cart-side screens name it. */
typealias Navigator = state.Navigator
