/*
 * List entry for one relay-point day. It turns the hour slots into slot rows and passes them, with
 * the day name, to the primary service, which builds the header used as content.
 */
package app.returns

import app.screens2.RowList
import app.wishlist.ListItem
import app.di2.Services
import com.misavo.models.returns.ReturnRelayPoint

class ReturnRelayDayItem(
    name: String,
    hourSlots: List<ReturnRelayPoint.HoursSlot>
) : ListItem(3) {

    /**
     * Each row is labelled "begin - end"; for example, 9:00 and 12:00 give "9:00 - 12:00". An
     * empty slot list yields a single row with the no-slots label.
     */
    private val slotItems = RowList(
        hourSlots
            .map { ReturnSlot("${it.begin} - ${it.end}") }
            .takeUnless { it.isEmpty() }
            ?: listOf(ReturnSlot(Services.pService.noSlotsLabel))
    )

    private val header: DayItemContract
            = Services.primaryService.createDayHeader(slotItems.items, name)

    override val content get() = header

    fun getRows(): RowList {
        return slotItems
    }

    /**
     * Slot rows are destroyed before the base class is.
     */
    override fun destroy() {
        slotItems.destroy()
        super.destroy()
    }
}
