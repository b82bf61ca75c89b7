/*
 * Records the tapped slot (null clears it) and tells slotsState whether one is chosen. It then
 * passes true to the ReturnSlotItem rows whose slot equals it and false to the rest.
 */
package app.returns

import com.misavo.models.returns.Slot
import app.screens.items
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel

class SlotSelectionAction(
    val screen: DHLPickupTimeSlotViewModel,
    val slot: Slot?
) : () -> Unit {

    override fun invoke() {

        screen.selectedSlot = slot

        screen.slotsState.update(slot != null)

        screen.pageState.items.filterIsInstance<ReturnSlotItem>().forEach {

            val checked = it.slot == slot

            it.item.setEnabled(checked)
        }
    }
}
