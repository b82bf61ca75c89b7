package app.widgets

/** The loader of a screen ([app.screens2.ProgressPanel.getState] is its view). */
typealias ProgressComponent = app.screens2.ProgressPanel

/** The snackbar of a screen ([app.snackbar.SnackBar.state] is its view). */
typealias SnackbarComponent = app.snackbar.SnackBar

/** The dialogs of a screen ([app.snackbar.DialogHost.state] is their view). */
typealias DialogComponent = app.snackbar.DialogHost
