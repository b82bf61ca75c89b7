package app.screens

import app.richtext.ColorSpec
import app.richtext.DrawableRes
import app.screens2.ScreenContract

/** The view of one tab bar item as its model sees it: badge text, icon, label colour. */
interface TabItem : ScreenContract {
    var centerText: String?
    var icon: DrawableRes?
    var labelColor: ColorSpec

    /** Shows [newVal] in the badge with an animation, then runs [onEnd]. */
    fun animateIcon(newVal: String, onEnd: () -> Unit)
}
