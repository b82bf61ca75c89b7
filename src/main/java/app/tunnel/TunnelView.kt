/*
 * Contract a tunnel step's view implements to show a saved zone, toggle submit and show dialogs.
 */
package app.tunnel

import app.richtext.DrawableRes
import app.screens2.ScreenContract

interface TunnelView : ScreenContract {
    data class SavedZone(val title: String, val text: String)

    fun showSavedZone(savedZone: SavedZone?)

    fun setSubmitEnabled(enabled: Boolean)

    fun showDialog(drawable: DrawableRes?)
}
