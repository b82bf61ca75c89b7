/*
 * Turns a status label into the first OrderDetail.OrderStatus entry with that value, or UNKNOWN
 * when none matches.
 */
package com.misavo.models

fun String.fromLabel() = OrderDetail.OrderStatus.entries.firstOrNull { it.value == this } ?: OrderDetail.OrderStatus.UNKNOWN
