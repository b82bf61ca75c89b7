/*
 * Callback for screen events that ignores the event and reapplies the address view model's mode.
 */
package app.screens

import app.ui.ScreenEvents

class ResultRefresher(private val viewModel: EditAddressViewModel) :  (ScreenEvents.Event) -> Unit {
    override fun invoke(event: ScreenEvents.Event) {
        viewModel.reapplyMode()
    }
}
