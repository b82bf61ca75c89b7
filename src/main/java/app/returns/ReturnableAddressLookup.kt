package app.returns

import com.misavo.models.returns.ReturnableAddress
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up relay points near the given coordinates and hands them to the map item.
 */
class ReturnableAddressLookup(
    val owner: ReturnMapItem,
    val address: ReturnableAddress?,
    val coordinates: Pair<Double, Double>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no address, countryCode is passed as null.
        val relayPoints = owner.relayPointRepository.searchRelayPointsNear(
            countryCode = address?.countryCode,
            latitude = coordinates.first,
            longitude = coordinates.second
        )
        owner.showRelayPoints(relayPoints)
        // Refresh comes after the points are handed over, so the redraw includes them.
        owner.dispatcher.refresh()
    }
}
