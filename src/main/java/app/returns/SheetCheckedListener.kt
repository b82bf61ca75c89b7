/*
 * Observer that copies a boolean into the checked state of the sheet holder's row checkbox.
 */
package app.returns

import app.ui.binding.ReturnItemBinding

class SheetCheckedListener(private val sheet: ReturnSheetHolder): (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        (sheet.binding as ReturnItemBinding).checkbox.isChecked = value
    }
}
