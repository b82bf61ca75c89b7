/*
 * Stores the chosen refund draft on the screen, moves the stepper to step 3, then launches
 * OpenFinalScreenCoroutine with that draft.
 */
package com.misavo.screens.account.returns

import app.screens2.CoroutineLauncher

class ReturnCreatedLambda(private val screen: CreateReturnScreen) : Function1<NewReturn.RefundDraft, Unit> {
    override fun invoke(it: NewReturn.RefundDraft) {
        screen.currentReturn = it
        screen.stepper.setStep(3)
        screen.launch(null, screen.store, OpenFinalScreenCoroutine(screen, it))
    }
}
