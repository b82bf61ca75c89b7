package text

/**
 * Fills a label's placeholders (printf style: %s, %d, %1$s...) with the given values, the way
 * Android's getString(id, args) does (see [app.text.StringFormat]).
 */
object TextFormat {
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = app.text.StringFormat.format(format, *args)
}

/** [TextFormat.format] as a function. */
fun formatString(format: String, vararg args: Any?): String = TextFormat.format(format, *args)
