package state

import app.cart.AddressRepositoryImpl
import app.cart.UserLocalizedBMImpl
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.Token
import session.ApiSession

/** The signed-in user as account screens see it. */
interface ConnectedConfStateDef

/**
 * The signed-in user in the chosen country: the API session (tokens) and the country context,
 * with the manager of the user's data (orders, addresses, wishlist...) there.
 */
class ConnectedConfState(val rootState: RootState, val config: CartContext, val session: ApiSession) : ConnectedConfStateDef {
    val conf: CartContext get() = config
    val cart: CartContext get() = config
    val apiSession: ApiSession get() = session

    val bm: UserLocalizedBMImpl by lazy { UserLocalizedBMImpl("user_${session.userId}", rootState, this) }
    val userLocalizedBM: UserLocalizedBMImpl get() = bm
    val account: UserLocalizedBMImpl get() = bm

    /** The user's saved addresses in this country. */
    internal val addresses: AddressRepositoryImpl by lazy { AddressRepositoryImpl("addresses_${session.userId}", rootState, this) }

    /** What is saved of the session: its tokens and user id. */
    val infos: ConnectedStateInfos
        get() = ConnectedStateInfos(
            Token(
                localAuthTimeMs = session.credentials.expiration,
                localRefreshTokenAuthTimeMs = session.credentials.refreshExpiration,
                accessToken = session.credentials.accessToken,
                refreshToken = session.credentials.refreshToken,
            ),
            session.userId,
        )
}
