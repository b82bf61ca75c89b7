/*
 * Implements RelayPointRepository by passing calls to connectedConfState.returnService. Relay
 * points can be searched by a text query or by coordinates, with an optional country code passed
 * through as is.
 */
package app.returns

import com.misavo.models.returns.ReturnRelayPoint
import state.ConnectedConfState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ReturnRelayPointDataSource constructor(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : RelayPointRepository, CoroutineScope {
    override suspend fun searchRelayPoints(
        query: String,
        countryCode: String?
    ): List<ReturnRelayPoint> {
        return connectedConfState.returnService.getRelayPointsByQuery(query, countryCode)
    }

    override suspend fun searchRelayPointsNear(
        countryCode: String?,
        latitude: Double,
        longitude: Double
    ): List<ReturnRelayPoint> {
        // The country code comes first here, unlike in the query search.
        return connectedConfState.returnService.getRelayPointsByCoordinates(countryCode, latitude, longitude)
    }

}
