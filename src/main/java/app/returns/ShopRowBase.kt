package app.returns

import app.screens2.BoxView
import components.ItemComponent

/** Detail view of a return shop: address lines, name and visibility. */
typealias ReturnScreenState = ReturnAddressForm

/** The address lines of the shop go where the relay detail shows its address. */
fun ReturnScreenState.setAddressLines(lines: String) = setAddressText(lines)

/** A shop's opening day row: the first commit's [ReturnRelayDayItem] (one row per hour slot). */
internal typealias StepItem = ReturnRelayDayItem

/** The view of an opening day row (DayTimeSlotItem, which the factory's createDayHeader builds). */
typealias DayItemContract = ReturnSlotsView

/**
 * The opening days of a shop or relay point: the day row models and [rows], the box their views
 * go into.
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
