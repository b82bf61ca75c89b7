package states

/** The signed-in user's state the address list is built for: state.ConnectedConfState. */
typealias AddressesConfState = state.ConnectedConfState
