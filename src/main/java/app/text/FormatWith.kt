package app.text

/** This label template with [args] filled in (see [StringFormat.format]). */
fun String.formatWith(vararg args: Any?): String = StringFormat.format(this, *args)
