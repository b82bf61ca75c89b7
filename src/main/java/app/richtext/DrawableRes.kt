package app.richtext

/**
 * A drawable from an R.drawable resource id.
 */
data class DrawableRes(val resId: Int)
