package app.product.ui

import values.DateValue

/** The day picked in a date picker. */
fun interface DatePickedListener {
    operator fun invoke(date: DateValue)
}
