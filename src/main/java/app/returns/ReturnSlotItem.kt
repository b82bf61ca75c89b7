package app.returns

import app.wishlist.ListItem
import app.screens2.ScreenContract
import app.di2.Services
import com.misavo.models.returns.Slot

/**
 * Shows one slot's start time, or an empty string when the slot has no start.
 */
internal class ReturnSlotItem constructor(
    private val slot: Slot,
    screen: SlotSelectionAction
) : ListItem(5) {
    private val item: ReturnConfirmView
    override fun getItem(): ScreenContract {
        return item
    }

    init {
        val factory = Services.screenFactory
        val startDate = slot.start
        val time = if ((startDate != null)) ReturnSummaryItem.Companion.timeFormat.b(startDate) else (""
                )
        mo.a_2.a()
        val tz = slot.allowedSlots
        val slotOffset = cp.b_2.b0(cp.b_2.C0(startDate, tz), tz)
        val systemTz = mo.j_2.a()
        // The time zone suffix is only shown when the slot's zone differs from the device's
        val isLocal = slotOffset == cp.b_2.b0(cp.b_2.C0(startDate, mo.j_2.a()), systemTz)
        // The suffix truncates offsetHours toward zero, so an offset of 5.5 gives GMT5. It is null
        // when the zones match.
        item = factory.createSlotItem(
            time,
            screen,
            if (isLocal) (null) else ("GMT" + slot.offsetHours.toInt())
        )
    }

}
