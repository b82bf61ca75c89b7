/*
 * Collects returnable orders across all pages for the connected session and country, tracks their
 * summed remaining amount as the "credit" price property, then converts each order to a cart
 * Credit with the config.
 */
package app.cart

import tracking.ShopTracker.EventProperty.PriceProperty
import com.misavo.models.cart.Credit
import com.misavo.model.models.oms.Credit as OMSCredit

class CreditsContinuation(private val userLocalizedBm: UserLocalizedBMImpl) : suspend () -> List<Credit> {
    override suspend operator fun invoke(): List<Credit> {
        val connected = userLocalizedBm.connectedConfState
        val mappingContext = connected.config.toConversionContext()
        val country = connected.config.country
        val session = connected.apiSession
        val orders = mutableListOf<OMSCredit>()
        var page = 1
        // The first page is always requested; with nbTotalPages 3, pages 1 to 3 are fetched, and
        // with 0 only page 1.
        do {
            val response = userLocalizedBm.returnableOrdersServices.getReturnableOrdersPage(session, country, page)
            orders += response.items
            page += 1
        } while (page <= response.nbTotalPages)
        userLocalizedBm.tracker.trackProperties(
            PriceProperty(
                "credit",
                orders.sumOf { it.remainingAmount },
            )
        )
        return orders.map { it.toCredit(connected.config, mappingContext) }
    }
}
