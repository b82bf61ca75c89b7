/*
 * Fetches one page of a user's credits through an authenticated call, adding page and country
 * parameters. It returns the decoded credits together with the page to ask for next.
 */
package app.api.orders

import session.ApiSession
import com.misavo.model.models.oms.Credit
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.http.encodedPath

class CreditsServicesImpl(override val client: OmsService) : ReturnableOrdersServices {

    override suspend fun getReturnableOrdersPage(
        request: ApiSession,
        country: Country,
        page: Int
    ): CreditsResponseItemList {
        val result = callWithAuthent(request) {
            url {
                encodedPath = "v1/user/${request.userId}/credits"
            }

            parameter("page", page)

            addCountryParams(country)
        }

        // A partial content range means more pages remain
        val needNextPage = result.headers["content-range"]?.let { parseContentRange(it) }?.partial ?: false

        // For example, page 2 with a partial range gives next page 3, while a missing header
        // leaves it at 2.
        return CreditsResponseItemList(
            result.call.body<List<Credit>>(),
            if (needNextPage) page + 1 else page
        )
    }
}
