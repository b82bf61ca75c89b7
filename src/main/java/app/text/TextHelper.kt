package app.text

object TextHelper {

    /** [value] cut to at most [maxLength] characters, an ellipsis marking the cut. */
    fun truncate(maxLength: Int, value: String): String =
        if (value.length <= maxLength) value else value.take(maxLength - 1).trimEnd() + "…"
}
