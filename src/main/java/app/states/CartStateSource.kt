package app.states

/** The cart as model factories take it (a CartState). */
typealias CartStateSource = state.CartStateDef
