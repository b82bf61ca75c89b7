package app.snackbar

/**
 * A button of a message: its label and what a tap does.
 */
data class SnackbarAction(val label: String, val action: () -> Unit)
