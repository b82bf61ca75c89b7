/*
 * Action that asks the repository callbacks to open the return's label provider link.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.OrderReturn

class ReturnDetailsAction(private val screen: ReturnRepository, private val orderReturn: OrderReturn) : Function0<Unit> {
    override fun invoke() {
       screen.callbacks.openReturnDetails(orderReturn.returnLabelProviderLink)
    }
}
