/*
 * Renders one chosen day's slots in morning and afternoon groups, each slot with its own selection
 * action, and replaces pageState with the result.
 */
package com.misavo.screens.account.returns

import app.returns.ReturnDateItem
import app.returns.ReturnPeriodDelegate
import app.returns.ReturnSlotItem
import app.returns.SlotSelectionAction
import mo.DateKey
import app.di2.Services

internal class SlotsByPeriodMapper(
  private val screen: DHLPickupTimeSlotViewModel
) : (DateKey) -> Unit {
  override fun invoke(day: DateKey) {
    // A day with no entry in slotsByPeriod leaves the page unchanged.
    screen.slotsByPeriod[day]?.let { slots ->
      val updated = ReturnDateItem(day).compose(
        slots.groupBy {
          // The split is at noon: a slot starting at 11:45 goes to morning and one at 12:00 to
          // afternoon. Groups keep the order in which their first slot appears.
          if (it.timeRange.start.hour < 12) Services.strings.morning else Services.strings.afternoon
        }.flatMap { (label, daySlots) ->
          ReturnPeriodDelegate(label).compose(
            daySlots.map { slot ->
              ReturnSlotItem(slot, SlotSelectionAction(screen, slot))
            }
          )
        }
      )
      screen.pageState.set(updated)
    }
  }
}
