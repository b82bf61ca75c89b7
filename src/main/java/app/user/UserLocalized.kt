package app.user

/** The signed-in user in the chosen country, as the account screens receive it. */
typealias UserLocalized = state.ConnectedConfState
