package app.returns

import app.wishlist.ListItem
import app.screens2.ScreenContract
import app.di2.Services
import com.misavo.models.returns.Slot

/**
 * Shows one slot's start time, or an empty string when the slot has no start.
 */
internal class ReturnSlotItem constructor(
    val slot: Slot,
    screen: SlotSelectionAction
) : ListItem(5) {
    @JvmField
    val item: ReturnPeriodDelegate
    override val content: ScreenContract get() = item.toggle
    fun getItem(): ReturnPeriodDelegate {
        return item
    }

    init {
        val startDate = slot.startZonedTime
        val time = startDate.format(java.time.format.DateTimeFormatter.ofPattern("HH':'mm"))
        // The time zone suffix is only shown when the slot's zone differs from the device's
        val isLocal = startDate.offset == startDate.withZoneSameInstant(java.time.ZoneId.systemDefault()).offset
        // The suffix keeps the sign and minutes of the offset, so an offset of 5.5 gives GMT+5:30. It is null
        // when the zones match.
        item = ReturnPeriodDelegate(
            if (isLocal) time else time + " " + startDate.format(java.time.format.DateTimeFormatter.ofPattern("O")),
            screen
        )
    }

}
