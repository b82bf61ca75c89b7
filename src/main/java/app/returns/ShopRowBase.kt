package app.returns

import app.di2.Services
import app.screens2.BoxView
import app.wishlist.ListItem
import com.misavo.models.returns.ReturnRelayPoint
import app.screens2.ScreenContract
import components.ItemComponent
import credits.ItemBase

/** Detail view of a return shop: address lines, name and visibility. */
typealias ReturnScreenState = ReturnAddressForm

/** The address lines of the shop go where the relay detail shows its address. */
fun ReturnScreenState.setAddressLines(lines: String) = setCity(lines)

/** A shop's opening day row: see [ShopDayItem]. */
internal typealias StepItem = ShopDayItem

/**
 * One opening day of a shop: the day [name] above one row per hour slot ("begin - end"). A day
 * without slots shows a single row with the closed label, so a day never shows zero rows.
 */
class ShopDayItem(
    name: String,
    hourSlots: List<ReturnRelayPoint.HoursSlot>
) : ListItem(3) {

    private val slots = BoxView(
        (hourSlots.map { "${it.begin} - ${it.end}" }.takeUnless { it.isEmpty() }
            ?: listOf(Services.pService.noSlotsLabel))
            .map { Services.primaryService.parseDate(it) }
    )

    private val header: DayTimeSlotItem = Services.primaryService.createDayHeader(slots, name)

    override val content: ScreenContract get() = header

    override fun destroy() {
        slots.release()
        super.destroy()
    }
}

/**
 * The opening days of a shop: the day row models and [rows], the box their views go into.
 */
class ShopDaysState(initial: MutableList<ItemComponent>) {

    private var models: List<ItemComponent> = initial

    val rows = BoxView(initial.map { it.content as app.screens2.ItemDelegate<*> })

    /** Replaces the day rows; the old row models end. */
    fun setRows(items: List<ItemComponent>) {
        val old = models
        models = items
        rows.setItems(items.map { it.content })
        old.forEach { it.destroy() }
    }

    fun destroy() {
        models.forEach { it.destroy() }
        rows.release()
    }
}

/**
 * Base of a shop model shown in the return mode lists: its days ([items]) and its detail view
 * ([state], also [header] for the expandable shop row).
 */
abstract class ShopRowBase(type: Int) : ItemBase(type) {
    abstract val items: ShopDaysState
    abstract val state: ReturnScreenState

    val header: ReturnScreenState get() = state

    override val item: ScreenContract? get() = state

    override fun destroy() {
        items.destroy()
        super.destroy()
    }
}
