/*
 * Contract for the addresses screen: item and device actions, plus toggles for the no-order
 * message and the returns button; Tracking pairs a label with its tap action.
 */
package app.account

import app.screens2.Item2
import app.screens2.ScreenContract
import device.actions.DeviceActions

interface AddressesView: Item2, DeviceActions {
    fun setNoOrderYetVisible(visible: Boolean)

    fun setReturnsButtonVisible(visible: Boolean)

    interface ItemType : ScreenContract


    interface TrackingItem : ScreenContract {

        data class Tracking(
            val label: String,
            val onTap: () -> Unit,
        )
    }
}
