package app.richtext

/**
 * A plain colour background.
 */
data class Background(val color: ColorSpec)
