package com.misavo.config

/** The country/site state a shop screen works in: the app's CartContext. */
typealias ConfState = state.CartContext
