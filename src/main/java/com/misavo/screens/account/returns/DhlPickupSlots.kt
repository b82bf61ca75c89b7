package com.misavo.screens.account.returns

import app.di2.ReturnsService
import app.returns.PickupTimeSlotScreen
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.ui.ButtonField
import app.ui.ToggleView
import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.Slot
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDate

/**
 * The DHL pickup calendar: [slotsList] shows the picked day's slots, [validate] submits, and
 * [onDaySelected] is told each day picked.
 */
internal fun ReturnsService.createTimeSlotView(
    lifecycle: Lifecycle,
    slotsList: ListScreen,
    validate: ToggleView,
    onDaySelected: (LocalDate) -> Unit
): PickupTimeSlotScreen = applyPromotion(lifecycle, slotsList, validate as ButtonField, SlotValidateListener { onDaySelected(it) })

/** Loads the DHL pickup slots of [address] for [returnMode] into [screen]. */
internal suspend fun ReturnSlotsCoroutine(screen: DHLPickupTimeSlotViewModel, returnMode: ReturnMode, address: DHLAddress) =
    pickupSlotsCoroutine(screen, returnMode, address)

/** The day as a java.time date (for its year and month number). */
internal val LocalDate.date: java.time.LocalDate get() = toJavaLocalDate()

/** From the slot's start to its close, in the slot's own time zone. */
val Slot.timeRange: ClosedRange<LocalDateTime> get() = startInstant..closeInstant

/** Gives the calendar the days having slots, grouped by (year, month). */
internal fun PickupTimeSlotScreen.update(months: LinkedHashMap<*, *>) = submitOptions(months)

/** Told whether a slot is selected now. */
internal fun interface SlotSelectionState {
    fun update(selected: Boolean)
}

/** Heading of the slots starting before noon. */
internal val app.strings.AndroidStringProvider.morning: String
    get() = getStringById(com.octobre.android.R.string.MonCompte_Retours_Creation_ModeRetour_Matin)

/** Heading of the slots starting at noon or later. */
internal val app.strings.AndroidStringProvider.afternoon: String
    get() = getStringById(com.octobre.android.R.string.MonCompte_Retours_Creation_ModeRetour_ApresMidi)
