package app.richtext

/**
 * Animations played when a screen enters and when the previous one leaves (R.anim ids).
 */
open class Transition(val enterAnim: Int, val exitAnim: Int)
