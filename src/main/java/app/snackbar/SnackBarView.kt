/*
 * Contract for a snackbar screen: display renders a Shown state, or hides the snackbar when given
 * null. Shown carries the message spans, an optional action and a position. Its optional styling
 * fields default to null or false.
 */
package app.snackbar

import app.richtext.Background
import app.richtext.ColorSpec
import app.richtext.DrawableRes
import app.richtext.SKSpan
import app.screens2.ScreenContract

interface SnackBarView : ScreenContract {
    fun display(shown: Shown?)

    data class Shown(
        val message: List<SKSpan>,
        val action: Action?,
        val position: Position,
        val background: Background? = null,
        val textColor: ColorSpec? = null,
        val leftIcon: DrawableRes? = null,
        val rightIcon: DrawableRes? = null,
        val infiniteLines: Boolean = false,
        val centerText: Boolean = false,
        val slideAnimation: Boolean = false,
        val isGestureInsetBottomIgnored: Boolean = false,
    )

    data class Action(val label: String, val action: () -> Unit)
    /**
     * Bottom, Center and Top are singletons. Middle and Custom are plain classes, so two instances
     * of either are never equal.
     */
    sealed class Position {
        object Bottom : Position()
        object Center : Position()

        object Top: Position()
        class Middle(): Position()
        class Custom(): Position()
    }
}
