/*
 * Handles a return request for one order: an order with an externalId goes to an external returns
 * portal, and any other order opens the in-app CreateReturnScreen with an OrderDraft.
 */
package app.account

import com.misavo.models.returns.ReturnableOrder
import com.misavo.screens.account.returns.CreateReturnScreen
import com.misavo.screens.account.returns.NewReturn

class ReturnOrderAction(
    val order: ReturnableOrder,
    val returnsScreen: OrderDetailViewModel
) : () -> Unit {
    override fun invoke() {
        val link = order.externalId
        // The portal URL is a fixed prefix followed by externalId and is opened through the screen
        // state.
        if (link != null) returnsScreen.screenState.openUrl("https://web.global-e.com/returns/portal/MERCHANT_ID?OrderID=" + link) else {
            val router = Navigation.router
            val connectionState = returnsScreen.connectionState
            val new = NewReturn.OrderDraft(order)
            router.open(CreateReturnScreen(connectionState, new), null)
        }
    }
}
