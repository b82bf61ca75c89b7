/*
 * Checks the selected products before the refund step. Any defective item sends the user to help;
 * otherwise the flow moves on to choosing a refund mode.
 */
package com.misavo.screens.account.returns

import app.returns.CancelPendingAction
import app.returns.HelpScreenModel
import app.screens2.SpecHolder

class ReturnItemsCheckLambda(private val screen: CreateReturnScreen) : Function1<NewReturn.ProductsDraft, Unit> {
    override fun invoke(it: NewReturn.ProductsDraft) {
        screen.currentReturn = it
        // Both sides are lowercased, so motives such as "defective" or "Defective" also count.
        val hasDefectiveItem = it.products.any { item ->
            item.returnMotive.lowercase() == "DEFECTIVE".lowercase()
        }
        val connectionState = screen.connectionState
        if (hasDefectiveItem) {
            // The draft is reset before the help screen opens. That screen goes on the global
            // navigator, not on the screen's back stack.
            screen.resetRefund(null)
            SpecHolder.INSTANCE.navigateTo(HelpScreenModel(connectionState, CancelPendingAction), null)
        } else {
            screen.stepper.setStep(2)
            val store = screen.store
            val createdLambda = ReturnCreatedLambda(screen)
            val refundModeModel = RefundModeViewModel(connectionState, store, it, createdLambda)
            screen.backStack.navigateTo(refundModeModel, null)
        }
    }
}
