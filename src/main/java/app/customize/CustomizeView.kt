/*
 * Screen contract for the customisation preview: a title, a text colour as r, g, b integers, and a
 * position whose four edges may each be null.
 */
package app.customize

import app.screens2.ScreenContract

interface CustomizeView: ScreenContract {

    data class Color(
            val r: Int,
            val g: Int,
            val b: Int
    )

    data class Position(
            val left: Float?,
            val right: Float?,
            val top: Float?,
            val bottom: Float?
    )

    fun setTitle(value: String)
    fun showColor(color: Color)
    fun setPosition(bounds: Position)
}
