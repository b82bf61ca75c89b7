package app.navigation

/** What the stock alerts screen is opened with: the signed-in user in the chosen country. */
typealias ScreenArgs = state.ConnectedConfState
