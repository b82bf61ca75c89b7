/*
 * Fetches one page of the session's returns, each mapped by toReturn.
 */
package app.cart

import com.misavo.model.models.oms.returns.toReturn

/**
 * The service takes pageIndex before pageSize.
 */
suspend fun UserLocalizedBMImpl.returns(pageSize: Int, pageIndex: Int) =
    returnServices.getReturns(connectedConfState.session, connectedConfState.config.country, pageIndex, pageSize).map { it.toReturn() }
