/*
 * Fetches pickup slots for a mode and address and stores them on the model. It then groups the
 * slot dates by year and month for the slots source.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.ReturnMode
import dates.DateKey

suspend fun pickupSlotsCoroutine(model: DHLPickupTimeSlotViewModel, mode: ReturnMode, address: DHLAddress) {
    model.slotsByPeriod = model.creator.getSlots(mode, address)
    val slotsSource = model.slotsSource
    val slotsByPeriod = model.slotsByPeriod
    // A LinkedHashMap keeps each year-month group in the order its first date is met among
    // slotsByPeriod's keys.
    val groupedSlots = LinkedHashMap<Pair<Int, Int>, ArrayList<DateKey>>()
    for (dateKey in slotsByPeriod.keys) {
        val key = Pair(dateKey.date.year, dateKey.date.monthValue)
        groupedSlots.getOrPut(key) { ArrayList() }.add(dateKey)
    }
    slotsSource.update(groupedSlots)
}
