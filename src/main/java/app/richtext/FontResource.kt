package app.richtext

/**
 * A font from an R.font resource id.
 */
data class FontResource(val resId: Int)
