/*
 * Turns the picker's chosen day into a DateValue and hands it to onDateSelected.
 */
package app.product.ui

import java.time.Instant
import com.google.android.material.datepicker.MaterialDatePicker
import app.di2.DateValue

class DateSelectionMapper(
    private val picker: MaterialDatePicker<Long>,
    private val onDateSelected: (DateValue) -> Unit
) : (Long?) -> Unit {
    override fun invoke(unused: Long?) {
        // The picker's own selection is read in place of the argument, and when nothing is chosen
        // nothing is reported.
        val selection = picker.selection ?: return
        val dateValue = DateValue(Instant.ofEpochMilli(selection))
        onDateSelected.invoke(dateValue)
    }
}
