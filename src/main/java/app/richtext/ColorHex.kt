package app.richtext

/**
 * The color of the text.
 * The format is #RRGGBB
 */
data class ColorHex(
    val color: String = "#CCCCCC"
) : ColorSpec
