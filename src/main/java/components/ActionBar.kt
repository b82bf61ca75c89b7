package components

import app.richtext.DrawableRes
import app.screens2.ScreenContract

/**
 * The top bar of a screen: back (left) button, title and up to two right buttons.
 */
interface ActionBar : ScreenContract {
    var title: String
    var leftIcon: DrawableRes?
    var rightIcon: DrawableRes?
    var onTapLeft: (() -> Unit)?
    var onTapRight: (() -> Unit)?
    var config: Config?

    /**
     * The second right button (icon and tap) and the badge text shown over the first right
     * button; a null badge hides it.
     */
    data class Config(
        val secondIcon: DrawableRes? = null,
        val onTapSecond: (() -> Unit)? = null,
        val badge: String? = null
    )
}
