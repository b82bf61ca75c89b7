/*
 * Implements ReturnRepository on top of a ConnectedConfState. It fetches a return, the auth token,
 * site URLs, a label file, eligible return modes and order returns, and it cancels returns.
 * Service calls go through bm.returnServices with the current session, plus the configured country
 * where the call takes one. fetchOrderReturn instead reads from AppStates.current(). It is also a
 * CoroutineScope over the given context.
 */
package app.returns

import com.misavo.models.config.Country
import com.misavo.models.config.SiteUrls
import com.misavo.models.returns.EligibleOrderReturnModes
import com.misavo.models.returns.OrderReturn
import com.misavo.models.returns.Return
import com.misavo.states.AppStates
import com.google.android.gms.internal.measurement.b5_2
import state.ConnectedConfState
import app.cache2.TimedCache
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.CoroutineContext

class ReturnDetailScreenModel constructor(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : ReturnRepository, CoroutineScope {
    override suspend fun fetchReturn(id: String): Return {
        return connectedConfState.bm.getReturn(id)
    }

    override fun getAuthToken(): String {
        // Read from the current session's credentials on each call; nothing is cached here.
        return connectedConfState.session.credentials.accessToken
    }

    override suspend fun fetchSiteUrls(): SiteUrls {
        return connectedConfState.config.siteUrls
    }

    /**
     * The label is requested by URL with the session only; the result is cast to a pair of a
     * string and the downloaded file.
     */
    override suspend fun downloadLabel(url: String): Pair<String, File> {
        val returnService = connectedConfState.bm.returnServices
        val session = connectedConfState.session
        val country: Country = connectedConfState.config.country
        return returnService.getReturnLabel(session, url) as Pair<String, File>
    }

    override suspend fun fetchEligibleModes(id: String): EligibleOrderReturnModes {
        val returnService = connectedConfState.bm.returnServices
        val session = connectedConfState.session
        val country: Country = connectedConfState.config.country
        // The service result is cast to EligibleOrderReturnModes; the cast throws if the type
        // differs.
        return returnService.getReturnsMode(country, session, id) as EligibleOrderReturnModes
    }

    override suspend fun cancelReturn(id: String) {
        val returnService = connectedConfState.bm.returnServices
        val session = connectedConfState.session
        val country: Country = connectedConfState.config.country
        returnService.cancelReturn(country, session, id)
        // Runs only after cancelReturn returns; the returns cache is then read with
        // get(). If the cancel throws, this step is skipped.
        connectedConfState.bm.returnsCache.get()
    }

    override suspend fun fetchOrderReturn(id: String): OrderReturn? {
        return AppStates.current().returns.fetchOrderReturn(id)
    }

}
