/*
 * Fetches the return reasons for a country from the OMS: the implementation sends an authenticated
 * request through callWithAuthent with the user's session, on the motives path with the country
 * parameters, and decodes the response body as OrderReturnMotives.
 */
package app.api.returns

import app.api.orders.OmsService
import app.oms.OmsServices
import com.misavo.models.config.Country
import com.misavo.models.returns.OrderReturnMotives
import io.ktor.client.call.body
import io.ktor.http.encodedPath
import session.ApiSession

/** The reasons a user can give for returning an item (OMS). */
interface ReturnMotivesServices : OmsServices {
    suspend fun getOrderReturnMotives(country: Country, session: ApiSession): OrderReturnMotives
}

class ReturnMotivesServicesImpl(override val client: OmsService) : ReturnMotivesServices {

    override suspend fun getOrderReturnMotives(country: Country, session: ApiSession): OrderReturnMotives =
        callWithAuthent(session) {
            url {
                // Set as an encoded path, so the text goes into the URL as written.
                encodedPath = "v1/order-return/motives"
            }
            addCountryParams(country)
        }.body()
}
