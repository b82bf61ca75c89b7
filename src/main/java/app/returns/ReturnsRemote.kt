package app.returns

import app.cart.UserLocalizedBMImpl
import com.misavo.models.config.Country
import com.misavo.models.returns.DHLSlotList
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.OrderReturn
import com.misavo.models.returns.Return
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.ReturnRelayPoint
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.screens.account.returns.NewReturn
import session.ApiSession
import state.ConnectedConfState
import state.RootState
import java.io.File

/**
 * The OMS return calls as the returns repositories name them. Every call goes through the
 * ReturnServices client of the signed-in user's manager (bm), with the session and country of
 * [connectedConfState].
 */
class ReturnsRemote(val connectedConfState: ConnectedConfState) {

    /** The connected state the calls are made for. */
    val state: ConnectedConfState get() = connectedConfState

    /** Label downloads and relay/slot calls are served by this same remote. */
    val downloader: ReturnsRemote get() = this
    val relayRemote: ReturnsRemote get() = this

    /** POST-like `returns` with the draft's body; the created return, mapped. */
    suspend fun createReturn(nr: NewReturn): Return = connectedConfState.bm.createReturn(nr)

    /** GET `returns/{id}/label/download`: the label's content type and the saved file. */
    @Suppress("UNCHECKED_CAST")
    suspend fun download(account: UserLocalizedBMImpl, returnId: String): Pair<String, File> =
        account.returnServices.getReturnLabel(account.connectedConfState.session, returnId) as Pair<String, File>

    /** GET `v1/order/{id}/return-mode` for the order. */
    suspend fun getEligibleReturnModes(country: Country, connection: ApiSession, orderReference: String): EligibleOrderReturnModes? =
        connectedConfState.bm.returnServices.getReturnsMode(country, connection, orderReference) as EligibleOrderReturnModes?

    /** PUT `v1/order-return/{id}/cancel`: the return leaves the pending state. */
    suspend fun startReturnSession(country: Country, connection: ApiSession, returnId: String) {
        connectedConfState.bm.returnServices.cancelReturn(country, connection, returnId)
    }

    /**
     * `returns/{mode}/slots/available` with the pickup address as body. The user is the one the
     * session ([sid]) authenticates; [userId] is that session's user, sent through its token.
     */
    suspend fun getDHLSlots(sid: ApiSession, userId: String, mode: ReturnMode, address: DHLAddress): DHLSlotList {
        return connectedConfState.bm.returnServices.getDHLSlots(sid, connectedConfState.config.country, mode, address) as DHLSlotList
    }

    /**
     * Relay points of the postal code [query] in [country] (the site's when null): the user service
     * takes the relay carrier first (the country's lower-case code, as the delivery step sends it),
     * then the postal code.
     */
    suspend fun getRelayPointsByQuery(query: String, country: String?): List<ReturnRelayPoint> =
        connectedConfState.bm.getRelayPointsByQuery(countryOrSite(country).lowercase(), query)

    /** Relay points around a position. */
    suspend fun getRelayPointsByCoordinates(country: String?, latitude: Double, longitude: Double): List<ReturnRelayPoint> =
        connectedConfState.bm.getRelayPointsByCoordinates(countryOrSite(country), latitude, longitude)

    private fun countryOrSite(country: String?): String = country ?: connectedConfState.config.country.iso2
}

/** The user's return calls (also read as `api` and `services` by the repositories). */
val ConnectedConfState.returnService: ReturnsRemote get() = ReturnsRemote(this)
val ConnectedConfState.api: ReturnsRemote get() = ReturnsRemote(this)
val ConnectedConfState.services: ReturnsRemote get() = ReturnsRemote(this)

/** The API session of the signed-in user (its connection, its session id). */
val ConnectedConfState.connection: ApiSession get() = session
val ConnectedConfState.sid: ApiSession get() = session

/** The user's calls, from the manager of the user's data. */
val UserLocalizedBMImpl.relayRemote: ReturnsRemote get() = ReturnsRemote(connectedConfState)

/** The user's orders (paged) and returns (paged cache), under the names the returns models use. */
val UserLocalizedBMImpl.ordersState get() = ordersPager
val UserLocalizedBMImpl.returnsState get() = returnsCache

/** The id of the signed-in user. */
val UserLocalizedBMImpl.userId: String get() = connectedConfState.session.userId

/** The app-wide return carriers: the site configuration's OrderReturn of a country. */
val RootState.returns: ReturnCarriers get() = ReturnCarriers(this)

class ReturnCarriers(private val rootState: RootState) {
    /**
     * The carrier (label provider name and link) configured for the country of the current
     * context, or null when that country has none or no country is chosen.
     */
    suspend fun fetchOrderReturn(orderUid: String): OrderReturn? {
        val iso2 = rootState.currentContext()?.country?.iso2 ?: return null
        return rootState.configBM.hasSpecialOrderReturns(iso2)
    }
}
