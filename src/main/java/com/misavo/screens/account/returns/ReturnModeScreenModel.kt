/*
 * Hosts the address and time-slot part of a return on its own navigation stack. The stack starts
 * at the address screen, whose AddressSelectedLambda pushes the time-slot screen onto this same
 * stack. Back presses pop inside the stack until one screen is left.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.ReturnMode
import state.ConnectedConfState
import returnflow.ReturnModeViewContract
import app.screens.CreateReturnDhlAddressScreen
import app.screens.ScreenStateBase
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import nav.NavigationStack as StackNavigator
import app.di2.Services

class ReturnModeScreenModel(
    connectedConfState: ConnectedConfState,
    newReturnBuilder: NewReturn.RefundDraft,
    mode: ReturnMode,
    loaderPanel: ProgressPanel,
    onAddressSelected: FinalScreenSuccessAction
) : ScreenStateBase(connectedConfState, 4), ReturnModeViewContract {
    val connectedConfState = connectedConfState
    private val loader = ProgressPanel()
    private val navigator = StackNavigator()
    /**
     * Property initializers run before init, so this reads the stack's current screen before the
     * address screen is pushed.
     */
    private val stateHolder = Services.primaryService.createNavigationState(this, navigator.currentScreen)
    init {
        val initialScreen = CreateReturnDhlAddressScreen(connectedConfState, newReturnBuilder, loaderPanel, AddressSelectedLambda(this, newReturnBuilder, mode, loaderPanel, onAddressSelected))
        navigator.navigateTo(initialScreen, null)
    }
    override fun getNavigator(): StackNavigator = navigator
    override fun handleBack(): Boolean {
        // The size is read before popping. With two entries, one is popped and true is returned.
        // With one entry, the stack is left alone and false tells the caller to handle back
        // itself.
        val size = getNavigator().stack.entries.size
        if (size > 1) {
            getNavigator().popAbove()
        }
        return (size > 1)
    }
    override fun getLoader(): ProgressPanel = loader
    override fun getStateHolder(): ScreenContract = stateHolder
    override fun getScreen(): app.screens2.Item2 = stateHolder
}
