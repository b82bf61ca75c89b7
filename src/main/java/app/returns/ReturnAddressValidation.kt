/*
 * Searches relay points for the query, passing the address's country code (null when there is no
 * address), and hands the result to the presenter's showRelayPoints.
 */
package app.returns

import com.misavo.models.returns.ReturnableAddress

class ReturnAddressValidation(
    private val viewModel: ReturnMapPresenter,
    private val address: ReturnableAddress?,
    private val query: String,
) {
    suspend operator fun invoke() {
        viewModel.showRelayPoints(
            viewModel.relayPointRepository.searchRelayPoints(
                countryCode = address?.countryCode,
                query = query,
            ),
        )
    }
}
