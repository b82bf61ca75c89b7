package app.snackbar

/** The snackbar view proxy. */
typealias SnackbarController = SnackView

/** A snackbar model ([SnackBar]); its view is [SnackBar.channel]. */
typealias SnackbarDispatcher = SnackBar

/** Preloads pictures (Glide's cache). */
typealias ImageLoader = app.image.ImageLoader

/** A snackbar model of a screen ([SnackBar]). */
typealias SnackbarState = SnackBar
