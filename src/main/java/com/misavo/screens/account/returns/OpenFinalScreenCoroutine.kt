/*
 * Runs at the last step of the return flow. It loads the order's eligible return modes, picks one
 * by a fixed preference order and opens a page for it. The express type gets its own page, and
 * completing that page closes the flow and pushes a mode page carrying the confirmation onto the
 * app-wide stack. Any other type gets a mode page inside the flow, built from the filled draft,
 * the chosen mode and the shops from the same response.
 */
package com.misavo.screens.account.returns

import com.misavo.screens.account.returns.NewReturn.RefundDraft as InformationFilled
import com.misavo.screens.account.returns.NewReturn.ScheduledReturnDraft as Prepared
import com.misavo.screens.account.returns.NewReturn.ShopDraft as ModeSelected
import app.returns.ReturnRepository
import kotlinx.coroutines.CoroutineScope
import nav.AppNavigation

class OpenFinalScreenCoroutine(
    private val screen: CreateReturnScreen,
    private val newReturn: InformationFilled,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the screen's repository is not a ReturnRepository, and an empty mode
        // list makes first() throw below.
        val modes = (screen.repository as ReturnRepository).getEligibleReturnModes(newReturn.order.id)
        // Preferred return mode: DHL Express, then Schneider, then free, else the first one
        val mode = modes.returnModes.firstOrNull { it.type == "dhl_express" }
            ?: modes.returnModes.firstOrNull { it.type == "schneider" }
            ?: modes.returnModes.firstOrNull { it.type == "free" }
            ?: modes.returnModes.first()

        // For example, if the list holds only the second and third preferred types, the second one
        // is chosen and the else branch runs.
        if (mode.type == "dhl_express") {
            screen.navigation.push(
                CreateReturnDhlScreen(
                    screen.connectedConfState,
                    newReturn,
                    mode,
                    screen.loader
                ) { prepared: Prepared ->
                    screen.close(null)
                    // The flow is closed first, so the mode page goes on the app-wide stack; its
                    // completion callback is the no-op action.
                    AppNavigation.stack.push(
                        CreateReturnSelectReturnModeScreen(
                            screen.connectedConfState,
                            screen.loader,
                            prepared,
                            prepared.confirmation,
                            EmptyAction
                        ),
                        null
                    )
                },
                null
            )
        } else {
            // The shop draft copies the filled draft's fields and adds the chosen mode and the
            // shops, and completing this page closes the flow.
            screen.navigation.push(
                CreateReturnSelectReturnModeScreen(
                    screen.connectedConfState,
                    screen.loader,
                    ModeSelected(
                        newReturn.order,
                        newReturn.products,
                        newReturn.refundMode,
                        newReturn.additionalInformation,
                        mode,
                        modes.shops
                    ),
                    null
                ) { screen.close(null) },
                null
            )
        }
    }
}
