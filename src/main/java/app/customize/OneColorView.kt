package app.customize

import app.screens2.ScreenContract

/**
 * One colour swatch of the customisation: its colour channels and whether it is the selected one.
 */
interface OneColorView : ScreenContract {

    /** Red, green and blue channels, each in 0–255. */
    data class SwatchColor(val red: Int, val green: Int, val blue: Int)

    fun updateSelected(value: Boolean)
}
