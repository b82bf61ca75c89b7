/*
 * Click action for a returns-list row. It pushes a detail screen for that return, built with the
 * connection state it was given.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.Return
import state.ConnectedConfState
import app.returns.ReturnDetailViewModel

class ReturnItemClickAction(private val screen: SelectReturnModeViewModel, private val connectedConfState: ConnectedConfState, private val returnItem: Return) : Function0<Unit> {
    /**
     * Opens through the list screen's openScreen rather than SpecHolder.INSTANCE.
     */
    override fun invoke() {
        screen.openScreen(ReturnDetailViewModel(connectedConfState, returnItem))
    }
}
