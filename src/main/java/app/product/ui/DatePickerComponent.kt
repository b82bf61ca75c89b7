/*
 * Wraps a field built from the default date label; a date picked there is stored and shown via
 * setDate, then forwarded to onDatePicked, and that field serves as the delegate.
 */
package app.product.ui

import credits.BaseComponent
import dates.DateValue
import app.di2.Services
import formatting.DateFormatter
import app.screens2.ScreenContract

class DatePickerComponent(onDatePicked: ((DateValue) -> Unit)?): BaseComponent(12) {

    val dateHolder = Services.fieldFactory.parseLabelFormat(Services.labels.getDefaultDate())
    {
        setDate(it)
        onDatePicked?.invoke(it)
    }

    var selectedDate: DateValue? = null

    override val delegate: ScreenContract?
        get() = dateHolder

    fun setDate(date: DateValue?) {
        selectedDate = date
        // A null date falls back to the default date label; any other date is formatted as
        // dd/MM/yyyy.
        val text = date?.let { dateFormatter.format(it) } ?: Services.labels.getDefaultDate()
        dateHolder.showError(text)
        if(date != null) {
            dateHolder.showWarning(Services.labels.getDefaultDate())
        }
    }

    companion object {
        val dateFormatter by lazy { DateFormatter("dd/MM/yyyy") }
    }
}
