/*
 * Answers the remote return calls. The auth token and site URLs are read straight from the
 * connected state's session and config, order returns come from the global app states, and
 * creating a return or downloading its label goes through the connected state's api. Nothing is
 * cached in this class; each call reads the state afresh.
 */
package app.returns

import com.misavo.models.config.Country
import com.misavo.models.config.SiteUrls
import com.misavo.models.returns.OrderReturn
import com.misavo.models.returns.Return
import com.misavo.screens.account.returns.NewReturn
import java.io.File
import kotlin.coroutines.CoroutineContext
import state.ConnectedConfState
import kotlinx.coroutines.CoroutineScope

/**
 * Remote return source backed by the connected configuration state.
 */
class ReturnRepository2(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : ReturnRemoteSource, CoroutineScope {
    override fun getAuthTokenRemote(): String = connectedConfState.session.credentials.accessToken

    override suspend fun fetchSiteUrlsRemote(): SiteUrls =
        connectedConfState.config.siteUrls

    override suspend fun fetchOrderReturnRemote(orderUid: String): OrderReturn? =
        com.misavo.states.AppStates.get().returns.fetchOrderReturn(orderUid)

    override suspend fun createReturnRemote(nr: NewReturn): Return = connectedConfState.api.createReturn(nr)

    override suspend fun downloadLabelRemote(s: String): Pair<String, File> {
        val api = connectedConfState.api
        val state = api.state
        val account = state.account
        val country: Country = state.config.country
        // Downloads for the account held in the api's own state, keyed by s.
        return api.downloader.download(account, s)
    }
}
