package app.customize

import app.screens2.ScreenContract

/**
 * Preview of the customised product: the product image with the message drawn in the chosen
 * colour, at the chosen position.
 */
interface CustomizeProductPreviewVC : ScreenContract {
    var color: Color?
    var position: Position?
    var text: String?

    /** Colour of the message, channels in 0–255. */
    data class Color(val r: Int, val g: Int, val b: Int)

    /** Where the message sits on the image, as fractions of its width and height. */
    data class Position(val left: Float?, val right: Float?, val top: Float?, val bottom: Float?)
}
