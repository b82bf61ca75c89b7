/*
 * Turns a chosen address into the next step of a return. It takes the navigator and connection
 * state from the owning ReturnModeScreenModel, then pushes a pickup time-slot screen built from
 * the draft, the mode, the address and the loader.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.ReturnMode
import app.screens2.ProgressPanel

class AddressSelectedLambda(private val parentScreen: ReturnModeScreenModel, private val returnBuilder: NewReturn.RefundDraft, private val returnMode: ReturnMode, private val loader: ProgressPanel, private val onAddressSelected: FinalScreenSuccessAction) : Function1<DHLAddress, Unit> {
    override fun invoke(it: DHLAddress) {
        val navigator = parentScreen.getNavigator()
        val connectedConfState = parentScreen.connectedConfState
        val returnBuilder = this.returnBuilder
        val returnMode = this.returnMode
        val loader = this.loader
        // The forwarder passes each scheduled draft unchanged to onAddressSelected.
        val modeSelectedLambda = ModeSelectedForwarder(this.onAddressSelected)
        val timeSlotViewModel = DHLPickupTimeSlotViewModel(connectedConfState, returnBuilder, returnMode, it, loader, modeSelectedLambda)
        navigator.navigateTo(timeSlotViewModel, null)
    }
}
