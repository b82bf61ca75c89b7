package com.misavo.screens.account.returns

import kotlinx.datetime.LocalDate

/**
 * Called with the day picked in the pickup calendar; the listener shows that day's time slots.
 */
fun interface SlotValidateListener {
    operator fun invoke(day: LocalDate)
}
