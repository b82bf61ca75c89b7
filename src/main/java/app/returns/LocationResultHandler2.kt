package app.returns

import com.misavo.models.returns.ReturnableAddress

/**
 * Launches the relay-point lookup once the GPS callback returns coordinates.
 */
class LocationResultHandler2(
    val owner: ReturnMapItem,
    val address: ReturnableAddress?
) : (Pair<Double, Double>?) -> Unit {

    override fun invoke(result: Pair<Double, Double>?) {
        // A null result means no coordinates, so nothing is launched.
        val location = result ?: return
        owner.launch(
            onError = RelayLookupErrorHandler(owner),
            block = ReturnableAddressLookup(owner, address, location)
        )
    }
}
