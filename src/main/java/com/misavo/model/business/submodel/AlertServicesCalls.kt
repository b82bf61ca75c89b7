package com.misavo.model.business.submodel

import app.api.orders.AlertServices
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.models.config.Country
import session.ApiSession
import wishlist.WishlistResponseItemList

/*
 * The stock-alert calls of AlertServices under the argument names AlertBMImpl uses (the Java
 * interface takes them positionally, in another order).
 */

/** One page of the user's stock alerts. */
internal suspend fun AlertServices.getAlerts(user: ApiSession, page: Int, countryCode: Country): WishlistResponseItemList =
    getAlerts(user, countryCode, page)

/** Adds a stock alert on the item [ean]; the answer is the new alert entry. */
internal suspend fun AlertServices.addAlert(ean: String, user: ApiSession, countryCode: Country): WishlistResponseItem =
    addAlert(countryCode, user, ean) as WishlistResponseItem

/** Removes the stock alert on the item [ean]. */
internal suspend fun AlertServices.deleteAlert(ean: String, user: ApiSession, countryCode: Country) {
    deleteAlert(countryCode, user, ean)
}
