/*
 * Callback for the order step, which either sends the user to an external returns portal or
 * advances the flow to item selection.
 */
package com.misavo.screens.account.returns

import com.misavo.screens.account.returns.NewReturn.OrderDraft as OrderSelected

class OnNewReturnStepAction(
    private val screen: CreateReturnScreen,
) : (OrderSelected) -> Unit {

    // Orders handled by Global-e are returned through its portal
    override fun invoke(step: OrderSelected) {
        val orderId = step.order.externalId
        if (orderId != null) {
            // The flow stays on the order page, and no draft is stored or pushed.
            screen.view.openUrl("https://web.global-e.com/returns/portal/PORTAL_ID?OrderID=$orderId")
        } else {
            // The draft is stored before stepper index 1 and the items page are set together,
            // keeping the stepper and the stack aligned.
            screen.newReturn = step
            screen.stepper.select(1)
            screen.navigation.push(
                CreateReturnSelectItemsScreen(
                    screen.connectedConfState,
                    screen.loader,
                    step,
                    OnItemsStepAction(screen)
                ),
                null
            )
        }
    }
}
