package app.promocode

import app.di2.ReturnsService

/**
 * A promo code or credit row ([AppliedCodeItem]): its [amount], [id] (the code), [expiration] text
 * and [type] label; tapping it runs [onRemove]; [applied] checks its box.
 */
fun ReturnsService.buildTicket(
    amount: String?,
    id: String,
    expiration: String?,
    onRemove: () -> Unit,
    applied: Boolean,
    type: String,
): AppliedCodeItem = buildTicket(amount, id, expiration, onRemove, applied, type)
