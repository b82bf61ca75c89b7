/*
 * Opens a Material date picker from an address fragment and passes the confirmed day on as a
 * DateValue. A confirm tap goes through DatePickerListenerAdapter to DateSelectionMapper, which
 * reads the picker's selection and calls onDateSelected.
 */
package app.product.ui

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import app.di2.DateValue

class DatePickerDialogAction(
    private val fragmentHost: AddressFragment,
    private val onDateSelected: (DateValue) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Today selected, earlier days not selectable
        val dialog = MaterialDatePicker.Builder.datePicker()
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds()))
                    .build()
            )
            .build()

        // Only a positive-button listener is added, so cancelling or dismissing the dialog never
        // calls onDateSelected.
        dialog.addOnPositiveButtonClickListener(
            DatePickerListenerAdapter(DateSelectionMapper(dialog, onDateSelected))
        )

        // The dialog is shown through the host fragment's parent fragment manager under the tag
        // DATE_PICKER.
        dialog.show(fragmentHost.parentFragmentManager, "DATE_PICKER")
    }
}
