package state

/** The signed-in user's state as model factories take it (a ConnectedConfState). */
typealias ConnectedConf = ConnectedConfStateDef

/** Same as ConnectedConf. */
typealias ConnectedState = ConnectedConfStateDef

/** The cart as model factories take it (a CartState). */
typealias CartStateSource = CartStateDef

/** The app state holder (StateHolder.get() is the RootState). */
typealias StateHolder = com.misavo.states.AppStates

/** The API session of the signed-in user. */
typealias ApiSession = session.ApiSession
