package app.config

/** The country context screens are opened in (same class as state.CartContext). */
typealias ConfState = state.CartContext
