/*
 * Adapts a DateSelectionMapper to the picker's positive-button listener and hands it the selected
 * epoch milliseconds, which may be null.
 */
package app.product.ui

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DatePickerListenerAdapter(
    listener: DateSelectionMapper
) : MaterialPickerOnPositiveButtonClickListener<Long> {
    private val listener: (Long?) -> Unit = listener

    override fun onPositiveButtonClick(selection: Long?) {
        listener.invoke(selection)
    }
}
