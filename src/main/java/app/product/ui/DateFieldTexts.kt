package app.product.ui

import components.DatePicker

/** Shows [text] as the field's date line (the picked date, or the prompt to pick one). */
fun DatePicker.showError(text: String) {
    date = text
}

/** Shows [text] as the field's hint above the date. */
fun DatePicker.showWarning(text: String) {
    label = text
}
