/*
 * Invoking this action launches a coroutine on the mode screen that fetches the pickup return's
 * label and opens it.
 */
package com.misavo.screens.account.returns

import com.misavo.screens.account.returns.NewReturn.PickupDraft as Dhl

class BuildDhlReturnAction(
    private val screen: CreateReturnSelectReturnModeScreen,
    private val dhlReturn: Dhl,
) : () -> Unit {

    override fun invoke() {
        screen.launch { ReturnLabelSaveCoroutine(screen, dhlReturn)(this) }
    }
}
