package components

import app.product.ui.ErrorView

/** A tappable date field: [showError] sets the date line (the picked date or the prompt), [showWarning] the hint above it. */
interface DatePicker : ErrorView
